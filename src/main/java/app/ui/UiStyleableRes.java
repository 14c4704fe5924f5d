/*
 * Holds styleable attribute arrays and their index constants, used to read custom view attributes
 * from the TypedArray that obtainStyledAttributes returns.
 */
package app.ui;

import ru.melritra.connect.R;

/**
 * Styleable arrays.
 */
public final class UiStyleableRes {
        private UiStyleableRes() {}

    public static int[] ControlButtons = {R.attr.hideOptionButtons};

    public static int ControlButtons_hideOptionButtons = 0;

    /**
     * Each SettingsSliderView_ index is that attr's position in this array. For example,
     * SettingsSliderView_title = 8 selects R.attr.title, the ninth entry. Reordering the array
     * means renumbering all ten indexes.
     */
    public static int[] SettingsSliderView = {R.attr.koef, R.attr.max, R.attr.maxLabel, R.attr.minLabel, R.attr.minValue, R.attr.showEnabled, R.attr.showSign, R.attr.subtitle, R.attr.title, R.attr.valuePostfix};

    public static int SettingsSliderView_koef = 0;

    public static int SettingsSliderView_max = 1;

    public static int SettingsSliderView_maxLabel = 2;

    public static int SettingsSliderView_minLabel = 3;

    public static int SettingsSliderView_minValue = 4;

    public static int SettingsSliderView_showEnabled = 5;

    public static int SettingsSliderView_showSign = 6;

    public static int SettingsSliderView_subtitle = 7;

    public static int SettingsSliderView_title = 8;

    public static int SettingsSliderView_valuePostfix = 9;

    public static int[] TimeoutImageButton = {R.attr.animation};

    public static int TimeoutImageButton_animation = 0;
}
