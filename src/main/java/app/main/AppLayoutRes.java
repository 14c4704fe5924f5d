/*
 * Holds static int IDs for the app module's layouts: the main and widget configuration activities,
 * four device state widget variants, two PIN fragments and a single map widget.
 */
package app.main;

/**
 * Layout resources.
 */
public final class AppLayoutRes {
    private AppLayoutRes() {}

    public static int activity_main = 2131558428;

    public static int activity_widget_config = 2131558429;

    public static int device_state_2d_widget = 2131558451;

    public static int device_state_top_2d_widget = 2131558452;

    public static int device_state_top_widget = 2131558453;

    public static int device_state_widget = 2131558454;

    public static int fragment_pin = 2131558545;

    public static int fragment_require_pin = 2131558550;

    public static int single_map_widget = 2131558697;
}
