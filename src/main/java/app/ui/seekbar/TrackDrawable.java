package app.ui.seekbar;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

/** The seek bar's progress layer: the track shape clipped from the start to the progress level. */
public final class TrackDrawable extends ClipDrawable {
    public TrackDrawable(GradientDrawable track) {
        super(track, Gravity.START, ClipDrawable.HORIZONTAL);
    }
}
