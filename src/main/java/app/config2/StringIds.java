/*
 * Integer ids for string resources, stored in non-final static fields, so callers read the current
 * value at run time.
 */
package app.config2;

public final class StringIds {
    public static int add_bluetooth_menu_title = 2132017195;
    public static int add_device_title = 2132017196;
    public static int add_pro_p_on_menu_title = 2132017198;
    public static int delete_device_confirm_message = 2132017452;
    public static int device_add_info_message = 2132017460;
    public static int device_display_name_hint = 2132017461;
    public static int device_login_hint = 2132017462;
    public static int device_password_hint = 2132017464;
    public static int devices_list_empty_message = 2132017482;
    public static int login_label = 2132017835;

    /**
     * Private and empty, so the class serves only as a namespace for its ids.
     */
    private StringIds() {
    }
}
