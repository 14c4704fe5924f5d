/*
 * Holds static int IDs for the UI library's layouts: several map fragment variants, including an
 * empty one, plus control button, loading, slider and tyre-pressure views.
 */
package app.ui;

/**
 * Layout resources.
 */
public final class UiLayoutRes {
    private UiLayoutRes() {}

    public static int fragment_baidumap = 2131558466;

    public static int fragment_emptymap = 2131558499;

    public static int fragment_map = 2131558527;

    public static int fragment_yandexmap = 2131558570;

    public static int view_control_buttons = 2131558702;

    public static int view_loading = 2131558703;

    public static int view_settings_slider = 2131558708;

    public static int view_tmps = 2131558709;
}
