/*
 * Holds the drawable ids of the sedan set as public static fields, each copied from R.drawable
 * when the class is first loaded. Doors and the trunk come in closed and opened forms, each as a
 * plain, flare and paint layer. The body base has flare, paint and shine layers, and the remaining
 * status ids are one layer each. Each field has its drawable's exact name, so a field and its
 * resource can be found under the same string.
 */
package app.icons;

import ru.melritra.connect.R;

/**
 * Drawable ids of the default (sedan) top-view car set: the layers CarStatusDrawer stacks and the
 * event icons. Non-final, so the ids are read at run time.
 */
public final class IconRes {
    /**
     * Static fields only, and the private constructor keeps instances from being made outside the
     * class. Being public and non-final, any field can be overwritten by any code, and every later
     * reader then gets the new id.
     */
    private IconRes() {
    }

    /**
     * Each door has six ids, closed or opened, each as plain, flare and paint, and every name in
     * the door group ends in _top.
     */
    public static int back_left_door_closed_flare_top = R.drawable.back_left_door_closed_flare_top;
    public static int back_left_door_closed_paint_top = R.drawable.back_left_door_closed_paint_top;
    public static int back_left_door_closed_top = R.drawable.back_left_door_closed_top;
    public static int back_left_door_opened_flare_top = R.drawable.back_left_door_opened_flare_top;
    public static int back_left_door_opened_paint_top = R.drawable.back_left_door_opened_paint_top;
    public static int back_left_door_opened_top = R.drawable.back_left_door_opened_top;
    /**
     * Windows have only an opened layer; a closed window has no id of its own in this set.
     */
    public static int back_left_window_opened_top = R.drawable.back_left_window_opened_top;
    public static int back_right_door_closed_flare_top = R.drawable.back_right_door_closed_flare_top;
    public static int back_right_door_closed_paint_top = R.drawable.back_right_door_closed_paint_top;
    public static int back_right_door_closed_top = R.drawable.back_right_door_closed_top;
    public static int back_right_door_opened_flare_top = R.drawable.back_right_door_opened_flare_top;
    public static int back_right_door_opened_paint_top = R.drawable.back_right_door_opened_paint_top;
    public static int back_right_door_opened_top = R.drawable.back_right_door_opened_top;
    public static int back_right_window_opened_top = R.drawable.back_right_window_opened_top;
    /**
     * Body base in three layers, then the body_closed_doors and body_opened_doors layers.
     */
    public static int body_base_flare_top = R.drawable.body_base_flare_top;
    public static int body_base_paint_top = R.drawable.body_base_paint_top;
    public static int body_base_shine_top = R.drawable.body_base_shine_top;
    public static int body_closed_doors_top = R.drawable.body_closed_doors_top;
    public static int body_opened_doors_top = R.drawable.body_opened_doors_top;
    public static int brakes_on_top = R.drawable.brakes_on_top;
    public static int empty_water_top = R.drawable.empty_water_top;
    /**
     * Sensor zones come on and off: the on form ends in zone_top, the off form in zone_off_top.
     */
    public static int ext_sensor_alert_zone_off_top = R.drawable.ext_sensor_alert_zone_off_top;
    public static int ext_sensor_alert_zone_top = R.drawable.ext_sensor_alert_zone_top;
    public static int ext_sensor_main_zone_off_top = R.drawable.ext_sensor_main_zone_off_top;
    public static int ext_sensor_main_zone_top = R.drawable.ext_sensor_main_zone_top;
    public static int front_left_door_closed_flare_top = R.drawable.front_left_door_closed_flare_top;
    public static int front_left_door_closed_paint_top = R.drawable.front_left_door_closed_paint_top;
    public static int front_left_door_closed_top = R.drawable.front_left_door_closed_top;
    public static int front_left_door_opened_flare_top = R.drawable.front_left_door_opened_flare_top;
    public static int front_left_door_opened_paint_top = R.drawable.front_left_door_opened_paint_top;
    public static int front_left_door_opened_top = R.drawable.front_left_door_opened_top;
    public static int front_left_window_opened_top = R.drawable.front_left_window_opened_top;
    public static int front_right_door_closed_flare_top = R.drawable.front_right_door_closed_flare_top;
    public static int front_right_door_closed_paint_top = R.drawable.front_right_door_closed_paint_top;
    public static int front_right_door_closed_top = R.drawable.front_right_door_closed_top;
    public static int front_right_door_opened_flare_top = R.drawable.front_right_door_opened_flare_top;
    public static int front_right_door_opened_paint_top = R.drawable.front_right_door_opened_paint_top;
    public static int front_right_door_opened_top = R.drawable.front_right_door_opened_top;
    public static int front_right_window_opened_top = R.drawable.front_right_window_opened_top;
    /**
     * These two ids, and move_sensor and tilt_sensor, lack the _top suffix the other layers carry,
     * so a name built by adding _top does not reach them.
     */
    public static int hf_lock = R.drawable.hf_lock;
    public static int hf_unlock = R.drawable.hf_unlock;
    public static int ignition_on_top = R.drawable.ignition_on_top;
    public static int lights_on_top = R.drawable.lights_on_top;
    public static int move_sensor = R.drawable.move_sensor;
    public static int parking_on_top = R.drawable.parking_on_top;
    public static int preheater_enabled_top = R.drawable.preheater_enabled_top;
    public static int shock_sensor_alert_zone_off_top = R.drawable.shock_sensor_alert_zone_off_top;
    public static int shock_sensor_main_zone_off_top = R.drawable.shock_sensor_main_zone_off_top;
    /**
     * The on-state shock zones are stored under the shosk_ stem while their off forms use shock_,
     * so a name built from one stem does not reach the other.
     */
    public static int shosk_sensor_alert_zone_top = R.drawable.shosk_sensor_alert_zone_top;
    public static int shosk_sensor_main_zone_top = R.drawable.shosk_sensor_main_zone_top;
    /**
     * Two siren ids, one for mode 1 and one for mode 2.
     */
    public static int siren_mode_1_top = R.drawable.siren_mode_1_top;
    public static int siren_mode_2_top = R.drawable.siren_mode_2_top;
    public static int tilt_sensor = R.drawable.tilt_sensor;
    /**
     * The trunk follows the door pattern: closed or opened, each as plain, flare and paint.
     */
    public static int trunk_closed_flare_top = R.drawable.trunk_closed_flare_top;
    public static int trunk_closed_paint_top = R.drawable.trunk_closed_paint_top;
    public static int trunk_closed_top = R.drawable.trunk_closed_top;
    public static int trunk_opened_flare_top = R.drawable.trunk_opened_flare_top;
    public static int trunk_opened_paint_top = R.drawable.trunk_opened_paint_top;
    public static int trunk_opened_top = R.drawable.trunk_opened_top;
}
