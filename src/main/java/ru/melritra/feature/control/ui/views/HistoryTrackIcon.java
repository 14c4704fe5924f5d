package ru.melritra.feature.control.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The track mark at the side of a history row. */
public class HistoryTrackIcon extends View {
    public HistoryTrackIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
