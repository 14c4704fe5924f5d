/*
 * Holds the drawable ids of the crossover car set as static int fields, each copied from the R of
 * this package when the class is first used. The set contains layered door, trunk and body images
 * in closed, opened and alarmed forms, with flare and paint layers, plus sensor-zone, siren, light
 * and lock icons.
 */
package app.drawable.cross;

/**
 * Drawable ids of the crossover car set: the layers CarStatusDrawer stacks and the
 * event icons. Non-final, so the ids are read at run time.
 */
public final class CrossIconIds {
    /**
     * Only static fields; no instances.
     */
    private CrossIconIds() {
    }

    /**
     * The back-left door has alarmed, closed and opened ids, each of the latter two with flare and
     * paint layers, plus a window-opened id. The three other doors below repeat this pattern.
     */
    public static int cross_back_left_door_alarmed_top = R.drawable.cross_back_left_door_alarmed_top;
    public static int cross_back_left_door_closed_top = R.drawable.cross_back_left_door_closed_top;
    public static int cross_back_left_door_closed_top_flare = R.drawable.cross_back_left_door_closed_top_flare;
    public static int cross_back_left_door_closed_top_paint = R.drawable.cross_back_left_door_closed_top_paint;
    public static int cross_back_left_door_opened_top = R.drawable.cross_back_left_door_opened_top;
    public static int cross_back_left_door_opened_top_flare = R.drawable.cross_back_left_door_opened_top_flare;
    public static int cross_back_left_door_opened_top_paint = R.drawable.cross_back_left_door_opened_top_paint;
    public static int cross_back_left_window_opened_top = R.drawable.cross_back_left_window_opened_top;
    public static int cross_back_right_door_alarmed_top = R.drawable.cross_back_right_door_alarmed_top;
    public static int cross_back_right_door_closed_top = R.drawable.cross_back_right_door_closed_top;
    public static int cross_back_right_door_closed_top_flare = R.drawable.cross_back_right_door_closed_top_flare;
    public static int cross_back_right_door_closed_top_paint = R.drawable.cross_back_right_door_closed_top_paint;
    public static int cross_back_right_door_opened_top = R.drawable.cross_back_right_door_opened_top;
    public static int cross_back_right_door_opened_top_flare = R.drawable.cross_back_right_door_opened_top_flare;
    public static int cross_back_right_door_opened_top_paint = R.drawable.cross_back_right_door_opened_top_paint;
    public static int cross_back_right_window_opened_top = R.drawable.cross_back_right_window_opened_top;
    /**
     * Body layers: closed doors, flare, paint and shine.
     */
    public static int cross_body_closed_doors_top = R.drawable.cross_body_closed_doors_top;
    public static int cross_body_top_flare = R.drawable.cross_body_top_flare;
    public static int cross_body_top_paint = R.drawable.cross_body_top_paint;
    public static int cross_body_top_shine = R.drawable.cross_body_top_shine;
    public static int cross_brakes_on_top = R.drawable.cross_brakes_on_top;
    public static int cross_empty_water_top = R.drawable.cross_empty_water_top;
    /**
     * External sensor zones: alert and main, each in an on form and an off form.
     */
    public static int cross_ext_sensor_alert_zone_off_top = R.drawable.cross_ext_sensor_alert_zone_off_top;
    public static int cross_ext_sensor_alert_zone_top = R.drawable.cross_ext_sensor_alert_zone_top;
    public static int cross_ext_sensor_main_zone_off_top = R.drawable.cross_ext_sensor_main_zone_off_top;
    public static int cross_ext_sensor_main_zone_top = R.drawable.cross_ext_sensor_main_zone_top;
    public static int cross_front_left_door_alarmed_top = R.drawable.cross_front_left_door_alarmed_top;
    public static int cross_front_left_door_closed_top = R.drawable.cross_front_left_door_closed_top;
    public static int cross_front_left_door_closed_top_flare = R.drawable.cross_front_left_door_closed_top_flare;
    public static int cross_front_left_door_closed_top_paint = R.drawable.cross_front_left_door_closed_top_paint;
    public static int cross_front_left_door_opened_top = R.drawable.cross_front_left_door_opened_top;
    public static int cross_front_left_door_opened_top_flare = R.drawable.cross_front_left_door_opened_top_flare;
    public static int cross_front_left_door_opened_top_paint = R.drawable.cross_front_left_door_opened_top_paint;
    public static int cross_front_left_window_opened_top = R.drawable.cross_front_left_window_opened_top;
    public static int cross_front_right_door_alarmed_top = R.drawable.cross_front_right_door_alarmed_top;
    public static int cross_front_right_door_closed_top = R.drawable.cross_front_right_door_closed_top;
    public static int cross_front_right_door_closed_top_flare = R.drawable.cross_front_right_door_closed_top_flare;
    public static int cross_front_right_door_closed_top_paint = R.drawable.cross_front_right_door_closed_top_paint;
    public static int cross_front_right_door_opened_top = R.drawable.cross_front_right_door_opened_top;
    public static int cross_front_right_door_opened_top_flare = R.drawable.cross_front_right_door_opened_top_flare;
    public static int cross_front_right_door_opened_top_paint = R.drawable.cross_front_right_door_opened_top_paint;
    public static int cross_front_right_window_opened_top = R.drawable.cross_front_right_window_opened_top;
    /**
     * Lock and unlock icons, without the _top suffix.
     */
    public static int cross_hf_lock = R.drawable.cross_hf_lock;
    public static int cross_hf_unlock = R.drawable.cross_hf_unlock;
    /**
     * The hood has only an alarmed id, with no closed or opened layers.
     */
    public static int cross_hood_alarmed_top = R.drawable.cross_hood_alarmed_top;
    public static int cross_ignition_on_top = R.drawable.cross_ignition_on_top;
    public static int cross_lights_on_top = R.drawable.cross_lights_on_top;
    /**
     * Like cross_tilt_sensor, this id has no _top suffix.
     */
    public static int cross_move_sensor = R.drawable.cross_move_sensor;
    public static int cross_parking_on_top = R.drawable.cross_parking_on_top;
    public static int cross_preheater_enabled_top = R.drawable.cross_preheater_enabled_top;
    /**
     * The off forms of the shock zones use the name shock, while the on forms below use shosk;
     * references must use each exact name.
     */
    public static int cross_shock_sensor_alert_zone_off_top = R.drawable.cross_shock_sensor_alert_zone_off_top;
    public static int cross_shock_sensor_main_zone_off_top = R.drawable.cross_shock_sensor_main_zone_off_top;
    public static int cross_shosk_sensor_alert_zone_top = R.drawable.cross_shosk_sensor_alert_zone_top;
    public static int cross_shosk_sensor_main_zone_top = R.drawable.cross_shosk_sensor_main_zone_top;
    /**
     * Two siren modes, numbered 1 and 2.
     */
    public static int cross_siren_mode_1_top = R.drawable.cross_siren_mode_1_top;
    public static int cross_siren_mode_2_top = R.drawable.cross_siren_mode_2_top;
    public static int cross_tilt_sensor = R.drawable.cross_tilt_sensor;
    /**
     * The trunk follows the door pattern: alarmed, closed and opened, with flare and paint layers,
     * but has no window id.
     */
    public static int cross_trunk_alarmed_top = R.drawable.cross_trunk_alarmed_top;
    public static int cross_trunk_closed_top = R.drawable.cross_trunk_closed_top;
    public static int cross_trunk_closed_top_flare = R.drawable.cross_trunk_closed_top_flare;
    public static int cross_trunk_closed_top_paint = R.drawable.cross_trunk_closed_top_paint;
    public static int cross_trunk_opened_top = R.drawable.cross_trunk_opened_top;
    public static int cross_trunk_opened_top_flare = R.drawable.cross_trunk_opened_top_flare;
    public static int cross_trunk_opened_top_paint = R.drawable.cross_trunk_opened_top_paint;
}
