package ru.melritra.feature.settings.ui.device.autostart.tabs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.melritra.ui.views.settings.SettingsSliderView;

/**
 * The periodic start of the autostart schedule: a settings slider with its on/off switch (its
 * attributes are the slider's), whose value is a whole number of hours.
 */
public class AutostartPeriodView extends LinearLayout {
    private final SettingsSliderView slider;

    public AutostartPeriodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slider = new SettingsSliderView(context, attrs);
        slider.setId(NO_ID);
        addView(slider, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public int getValue() {
        return (int) slider.getValue();
    }

    public void setValue(int value) {
        slider.setValue(value);
    }

    public boolean getEnable() {
        return slider.getEnable();
    }

    public void setEnable(boolean enable) {
        slider.setEnable(enable);
    }

    /** Called when the user changes the value or the switch. */
    public void setOnChanged(Function0<Unit> onChanged) {
        slider.setOnChanged(onChanged);
    }
}
