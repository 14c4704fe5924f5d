/*
 * Gives string resources fixed integer ids as public static int fields ordered by name, with
 * values rising in that order, and has no methods or instance. Paired labels such as activate_ and
 * deactivate_ therefore sit far apart: activate_blocking_label is 2132017183, while
 * deactivate_blocking_label is 2132017446.
 */
package app.resources;

/**
 * String resource ids.
 */
public final class StringIds {
    /**
     * Private and empty, so no instance is created outside the class.
     */
    private StringIds() {}

    public static int activate_blocking_label = 2132017183;

    public static int activate_status_output_label = 2132017184;

    public static int add_balance_label = 2132017194;

    public static int address_label = 2132017200;

    /**
     * Seven filter title ids exist (alarm, driving, events, extended, obd, service and track),
     * scattered by name order from 2132017202 to 2132018195.
     */
    public static int alarm_events_filter_title = 2132017202;

    public static int armed_state_title = 2132017216;

    public static int bottom_panel_tap_info_message = 2132017242;

    public static int change_device_label = 2132017264;

    public static int change_password_label = 2132017266;

    public static int current_state_title = 2132017407;

    public static int deactivate_blocking_label = 2132017446;

    public static int deactivate_status_output_label = 2132017447;

    public static int disable_preheater_label = 2132017485;

    public static int disable_service_mode_label = 2132017486;

    public static int disarmed_state_title = 2132017488;

    public static int driving_events_filter_title = 2132017493;

    public static int enable_preheater_label = 2132017506;

    public static int enable_service_mode_label = 2132017507;

    public static int engine_remain_confirm_message = 2132017512;

    public static int evacuating_state_title = 2132017517;

    public static int events_filter_title = 2132017757;

    public static int extended_events_filter_title = 2132017766;

    public static int generate_pin_description = 2132017790;

    public static int generate_pin_label = 2132017791;

    public static int gps_not_available_message = 2132017797;

    public static int hello_blank_fragment = 2132017801;

    public static int moving_state_title = 2132017893;

    public static int nav_settings_saved_message = 2132017967;

    public static int new_password_hint = 2132017975;

    public static int obd_events_filter_title = 2132017991;

    public static int old_password_hint = 2132017995;

    public static int reset_preheater_errors_label = 2132018056;

    public static int send_command_confirm_message = 2132018092;

    public static int service_events_filter_title = 2132018112;

    /**
     * The disable and enable tracking dialog titles are adjacent, 2132018159 and 2132018160, since
     * no other name sorts between them.
     */
    public static int text_disable_tracking_confirmation_dialog_title = 2132018159;

    public static int text_enable_tracking_confirmation_dialog_title = 2132018160;

    public static int track_filter_title = 2132018195;

    /**
     * Last and highest id, one above track_filter_title.
     */
    public static int track_label = 2132018196;
}
