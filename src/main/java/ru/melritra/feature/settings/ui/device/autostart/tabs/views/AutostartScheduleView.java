package ru.melritra.feature.settings.ui.device.autostart.tabs.views;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import ru.melritra.connect.R;

/**
 * One row of the start schedule: two start times, each with its own on/off box. A time is kept in
 * minutes after midnight. A tap on a time asks for a new one; every change the user makes is
 * reported to the listener set by setOnChanged. Values set from code are shown and not reported.
 */
public class AutostartScheduleView extends LinearLayout {

    /** Hears the user's changes; gets the row itself, which holds the new values. */
    public interface OnChanged {
        void onChanged(AutostartScheduleView mode);
    }

    private int time1;
    private int time2;
    private boolean time1Enable;
    private boolean time2Enable;
    private OnChanged onChanged;
    private boolean updating;

    private final CheckBox time1Box;
    private final CheckBox time2Box;
    private final TextView time1Text;
    private final TextView time2Text;

    public AutostartScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        time1Box = new CheckBox(context);
        time1Text = new TextView(context);
        time2Box = new CheckBox(context);
        time2Text = new TextView(context);
        addView(time1Box);
        addView(time1Text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(time2Box);
        addView(time2Text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        time1Box.setOnCheckedChangeListener((box, checked) -> {
            time1Enable = checked;
            changed();
        });
        time2Box.setOnCheckedChangeListener((box, checked) -> {
            time2Enable = checked;
            changed();
        });
        time1Text.setOnClickListener(v -> askTime(true));
        time2Text.setOnClickListener(v -> askTime(false));
        // A row that keeps one start (the daily row) shows only its first.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutostartScheduleView);
        if (a.getBoolean(R.styleable.AutostartScheduleView_singleStart, false)) {
            time2Box.setVisibility(GONE);
            time2Text.setVisibility(GONE);
        }
        a.recycle();
        show();
    }

    public int getTime1() {
        return time1;
    }

    public void setTime1(int time1) {
        this.time1 = time1;
        show();
    }

    public int getTime2() {
        return time2;
    }

    public void setTime2(int time2) {
        this.time2 = time2;
        show();
    }

    public boolean getTime1Enable() {
        return time1Enable;
    }

    public void setTime1Enable(boolean time1Enable) {
        this.time1Enable = time1Enable;
        show();
    }

    public boolean getTime2Enable() {
        return time2Enable;
    }

    public void setTime2Enable(boolean time2Enable) {
        this.time2Enable = time2Enable;
        show();
    }

    public void setOnChanged(OnChanged onChanged) {
        this.onChanged = onChanged;
    }

    private void askTime(boolean first) {
        int time = first ? time1 : time2;
        new TimePickerDialog(getContext(), (picker, hour, minute) -> {
            if (first) {
                time1 = hour * 60 + minute;
            } else {
                time2 = hour * 60 + minute;
            }
            show();
            changed();
        }, time / 60, time % 60, true).show();
    }

    private void changed() {
        if (!updating && onChanged != null) {
            onChanged.onChanged(this);
        }
    }

    private void show() {
        updating = true;
        time1Box.setChecked(time1Enable);
        time2Box.setChecked(time2Enable);
        time1Text.setText(String.format(Locale.ROOT, "%02d:%02d", time1 / 60, time1 % 60));
        time2Text.setText(String.format(Locale.ROOT, "%02d:%02d", time2 / 60, time2 % 60));
        updating = false;
    }
}
