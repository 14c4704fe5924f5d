/*
 * Holds the drawable ids of the Mazda CX-5 sets as public static fields, each copied from
 * R.drawable when the class is first loaded and open to reassignment by any code. The names come
 * in two views: an unsuffixed set and a _top set. In the _top set, _top sits before the layer
 * suffix (door_closed_top_flare), unlike IconRes, which ends its names with _top
 * (door_closed_flare_top). Doors and the trunk carry plain, flare and paint layers per state, and
 * the body carries flare, paint and shine. Most status layers exist only in the _top view.
 */
package app.mazda.icons;

import ru.melritra.connect.R;

/**
 * Drawable ids of the Mazda CX-5 car sets: the layers CarStatusDrawer stacks and the
 * event icons. Non-final, so the ids are read at run time.
 */
public final class DrawableIds {
    /**
     * Static fields only; instances cannot be made outside the class.
     */
    private DrawableIds() {
    }

    /**
     * Back-left door: for closed and opened, the unsuffixed view and the _top view each hold a
     * plain, flare and paint id, twelve in all.
     */
    public static int mazda_back_left_door_closed = R.drawable.mazda_back_left_door_closed;
    public static int mazda_back_left_door_closed_flare = R.drawable.mazda_back_left_door_closed_flare;
    public static int mazda_back_left_door_closed_paint = R.drawable.mazda_back_left_door_closed_paint;
    public static int mazda_back_left_door_closed_top = R.drawable.mazda_back_left_door_closed_top;
    public static int mazda_back_left_door_closed_top_flare = R.drawable.mazda_back_left_door_closed_top_flare;
    public static int mazda_back_left_door_closed_top_paint = R.drawable.mazda_back_left_door_closed_top_paint;
    public static int mazda_back_left_door_opened = R.drawable.mazda_back_left_door_opened;
    public static int mazda_back_left_door_opened_flare = R.drawable.mazda_back_left_door_opened_flare;
    public static int mazda_back_left_door_opened_paint = R.drawable.mazda_back_left_door_opened_paint;
    public static int mazda_back_left_door_opened_top = R.drawable.mazda_back_left_door_opened_top;
    public static int mazda_back_left_door_opened_top_flare = R.drawable.mazda_back_left_door_opened_top_flare;
    public static int mazda_back_left_door_opened_top_paint = R.drawable.mazda_back_left_door_opened_top_paint;
    /**
     * Every window is an opened layer of the _top view only; no unsuffixed window id exists.
     */
    public static int mazda_back_left_window_opened_top = R.drawable.mazda_back_left_window_opened_top;
    /**
     * For the back-right closed door the unsuffixed view has the plain layer alone, and its flare
     * and paint ids exist only in the _top view, while the opened door has all six.
     */
    public static int mazda_back_right_door_closed = R.drawable.mazda_back_right_door_closed;
    public static int mazda_back_right_door_closed_top = R.drawable.mazda_back_right_door_closed_top;
    public static int mazda_back_right_door_closed_top_flare = R.drawable.mazda_back_right_door_closed_top_flare;
    public static int mazda_back_right_door_closed_top_paint = R.drawable.mazda_back_right_door_closed_top_paint;
    public static int mazda_back_right_door_opened = R.drawable.mazda_back_right_door_opened;
    public static int mazda_back_right_door_opened_flare = R.drawable.mazda_back_right_door_opened_flare;
    public static int mazda_back_right_door_opened_paint = R.drawable.mazda_back_right_door_opened_paint;
    public static int mazda_back_right_door_opened_top = R.drawable.mazda_back_right_door_opened_top;
    public static int mazda_back_right_door_opened_top_flare = R.drawable.mazda_back_right_door_opened_top_flare;
    public static int mazda_back_right_door_opened_top_paint = R.drawable.mazda_back_right_door_opened_top_paint;
    public static int mazda_back_right_window_opened_top = R.drawable.mazda_back_right_window_opened_top;
    /**
     * Body: a closed-doors and an opened-doors layer in both views, then flare, paint and shine,
     * unsuffixed as body_* and in the _top view as body_top_*.
     */
    public static int mazda_body_closed_doors = R.drawable.mazda_body_closed_doors;
    public static int mazda_body_closed_doors_top = R.drawable.mazda_body_closed_doors_top;
    public static int mazda_body_flare = R.drawable.mazda_body_flare;
    public static int mazda_body_opened_doors = R.drawable.mazda_body_opened_doors;
    public static int mazda_body_opened_doors_top = R.drawable.mazda_body_opened_doors_top;
    public static int mazda_body_paint = R.drawable.mazda_body_paint;
    public static int mazda_body_shine = R.drawable.mazda_body_shine;
    public static int mazda_body_top_flare = R.drawable.mazda_body_top_flare;
    public static int mazda_body_top_paint = R.drawable.mazda_body_top_paint;
    public static int mazda_body_top_shine = R.drawable.mazda_body_top_shine;
    /**
     * Brakes and empty water exist only in the _top view.
     */
    public static int mazda_brakes_on_top = R.drawable.mazda_brakes_on_top;
    public static int mazda_empty_water_top = R.drawable.mazda_empty_water_top;
    /**
     * Sensor zones: the on form exists in both views, the off form (zone_off_top) only in the _top
     * view.
     */
    public static int mazda_ext_sensor_alert_zone = R.drawable.mazda_ext_sensor_alert_zone;
    public static int mazda_ext_sensor_alert_zone_off_top = R.drawable.mazda_ext_sensor_alert_zone_off_top;
    public static int mazda_ext_sensor_alert_zone_top = R.drawable.mazda_ext_sensor_alert_zone_top;
    public static int mazda_ext_sensor_main_zone = R.drawable.mazda_ext_sensor_main_zone;
    public static int mazda_ext_sensor_main_zone_off_top = R.drawable.mazda_ext_sensor_main_zone_off_top;
    public static int mazda_ext_sensor_main_zone_top = R.drawable.mazda_ext_sensor_main_zone_top;
    /**
     * The front-left door has the full twelve: closed and opened, in both views, as plain, flare
     * and paint.
     */
    public static int mazda_front_left_door_closed = R.drawable.mazda_front_left_door_closed;
    public static int mazda_front_left_door_closed_flare = R.drawable.mazda_front_left_door_closed_flare;
    public static int mazda_front_left_door_closed_paint = R.drawable.mazda_front_left_door_closed_paint;
    public static int mazda_front_left_door_closed_top = R.drawable.mazda_front_left_door_closed_top;
    public static int mazda_front_left_door_closed_top_flare = R.drawable.mazda_front_left_door_closed_top_flare;
    public static int mazda_front_left_door_closed_top_paint = R.drawable.mazda_front_left_door_closed_top_paint;
    public static int mazda_front_left_door_opened = R.drawable.mazda_front_left_door_opened;
    public static int mazda_front_left_door_opened_flare = R.drawable.mazda_front_left_door_opened_flare;
    public static int mazda_front_left_door_opened_paint = R.drawable.mazda_front_left_door_opened_paint;
    public static int mazda_front_left_door_opened_top = R.drawable.mazda_front_left_door_opened_top;
    public static int mazda_front_left_door_opened_top_flare = R.drawable.mazda_front_left_door_opened_top_flare;
    public static int mazda_front_left_door_opened_top_paint = R.drawable.mazda_front_left_door_opened_top_paint;
    public static int mazda_front_left_window_opened_top = R.drawable.mazda_front_left_window_opened_top;
    /**
     * The front-right door likewise has all twelve ids.
     */
    public static int mazda_front_right_door_closed = R.drawable.mazda_front_right_door_closed;
    public static int mazda_front_right_door_closed_flare = R.drawable.mazda_front_right_door_closed_flare;
    public static int mazda_front_right_door_closed_paint = R.drawable.mazda_front_right_door_closed_paint;
    public static int mazda_front_right_door_closed_top = R.drawable.mazda_front_right_door_closed_top;
    public static int mazda_front_right_door_closed_top_flare = R.drawable.mazda_front_right_door_closed_top_flare;
    public static int mazda_front_right_door_closed_top_paint = R.drawable.mazda_front_right_door_closed_top_paint;
    public static int mazda_front_right_door_opened = R.drawable.mazda_front_right_door_opened;
    public static int mazda_front_right_door_opened_flare = R.drawable.mazda_front_right_door_opened_flare;
    public static int mazda_front_right_door_opened_paint = R.drawable.mazda_front_right_door_opened_paint;
    public static int mazda_front_right_door_opened_top = R.drawable.mazda_front_right_door_opened_top;
    public static int mazda_front_right_door_opened_top_flare = R.drawable.mazda_front_right_door_opened_top_flare;
    public static int mazda_front_right_door_opened_top_paint = R.drawable.mazda_front_right_door_opened_top_paint;
    public static int mazda_front_right_window_opened_top = R.drawable.mazda_front_right_window_opened_top;
    /**
     * hf_lock, hf_unlock, move_sensor and tilt_sensor are unsuffixed only, as in the sedan set.
     */
    public static int mazda_hf_lock = R.drawable.mazda_hf_lock;
    public static int mazda_hf_unlock = R.drawable.mazda_hf_unlock;
    /**
     * The hood appears only opened, in both views; neither this class nor IconRes has a
     * closed-hood id.
     */
    public static int mazda_hood_opened = R.drawable.mazda_hood_opened;
    public static int mazda_hood_opened_top = R.drawable.mazda_hood_opened_top;
    /**
     * Ignition exists only in the _top view.
     */
    public static int mazda_ignition_on_top = R.drawable.mazda_ignition_on_top;
    public static int mazda_move_sensor = R.drawable.mazda_move_sensor;
    /**
     * Parking has two differently named ids, parking_lights_on unsuffixed and parking_on_top in
     * the _top view, so adding _top to one name does not give the other.
     */
    public static int mazda_parking_lights_on = R.drawable.mazda_parking_lights_on;
    public static int mazda_parking_on_top = R.drawable.mazda_parking_on_top;
    /**
     * The preheater exists only in the _top view.
     */
    public static int mazda_preheater_enabled_top = R.drawable.mazda_preheater_enabled_top;
    public static int mazda_shock_sensor_alert_zone_off_top = R.drawable.mazda_shock_sensor_alert_zone_off_top;
    public static int mazda_shock_sensor_main_zone_off_top = R.drawable.mazda_shock_sensor_main_zone_off_top;
    /**
     * As in IconRes, the on-state shock zones use the shosk_ stem and the off forms use shock_, so
     * one stem does not find the other.
     */
    public static int mazda_shosk_sensor_alert_zone = R.drawable.mazda_shosk_sensor_alert_zone;
    public static int mazda_shosk_sensor_alert_zone_top = R.drawable.mazda_shosk_sensor_alert_zone_top;
    public static int mazda_shosk_sensor_main_zone = R.drawable.mazda_shosk_sensor_main_zone;
    public static int mazda_shosk_sensor_main_zone_top = R.drawable.mazda_shosk_sensor_main_zone_top;
    /**
     * Both siren modes exist only in the _top view.
     */
    public static int mazda_siren_mode_1_top = R.drawable.mazda_siren_mode_1_top;
    public static int mazda_siren_mode_2_top = R.drawable.mazda_siren_mode_2_top;
    public static int mazda_tilt_sensor = R.drawable.mazda_tilt_sensor;
    /**
     * Trunk closed, like the back-right closed door, has only a plain unsuffixed id, with flare
     * and paint in the _top view; trunk opened has all six.
     */
    public static int mazda_trunk_closed = R.drawable.mazda_trunk_closed;
    public static int mazda_trunk_closed_top = R.drawable.mazda_trunk_closed_top;
    public static int mazda_trunk_closed_top_flare = R.drawable.mazda_trunk_closed_top_flare;
    public static int mazda_trunk_closed_top_paint = R.drawable.mazda_trunk_closed_top_paint;
    public static int mazda_trunk_opened = R.drawable.mazda_trunk_opened;
    public static int mazda_trunk_opened_flare = R.drawable.mazda_trunk_opened_flare;
    public static int mazda_trunk_opened_paint = R.drawable.mazda_trunk_opened_paint;
    /**
     * The opened trunk's _top view ends the class with plain, flare and paint.
     */
    public static int mazda_trunk_opened_top = R.drawable.mazda_trunk_opened_top;
    public static int mazda_trunk_opened_top_flare = R.drawable.mazda_trunk_opened_top_flare;
    public static int mazda_trunk_opened_top_paint = R.drawable.mazda_trunk_opened_top_paint;
}
