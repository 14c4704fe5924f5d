/*
 * Holds 102 public static int fields. Each copies the `R.drawable` id of the same name when the
 * class is first loaded. The private constructor allows only static use. Because no field is
 * final, code that assigns one changes the id that every later reader gets.
 */
package app.car.icons;

import ru.melritra.connect.R;

/**
 * Drawable ids of the Emgrand car sets: the layers CarStatusDrawer stacks and the
 * event icons. Non-final, so the ids are read at run time.
 */
public final class EmgrandIconIds {
    /**
     * No instances can be made; the fields are read through the class.
     */
    private EmgrandIconIds() {
    }

    /**
     * Back-left door: a closed set of six fields, then an opened set of six. Each set has a plain
     * id, a flare id and a paint id, plus a `_top` twin of each. The set ends with a window field.
     */
    public static int emgrand_back_left_door_closed = R.drawable.emgrand_back_left_door_closed;
    public static int emgrand_back_left_door_closed_flare = R.drawable.emgrand_back_left_door_closed_flare;
    public static int emgrand_back_left_door_closed_flare_top = R.drawable.emgrand_back_left_door_closed_flare_top;
    public static int emgrand_back_left_door_closed_paint = R.drawable.emgrand_back_left_door_closed_paint;
    public static int emgrand_back_left_door_closed_paint_top = R.drawable.emgrand_back_left_door_closed_paint_top;
    public static int emgrand_back_left_door_closed_top = R.drawable.emgrand_back_left_door_closed_top;
    public static int emgrand_back_left_door_opened = R.drawable.emgrand_back_left_door_opened;
    public static int emgrand_back_left_door_opened_flare = R.drawable.emgrand_back_left_door_opened_flare;
    public static int emgrand_back_left_door_opened_flare_top = R.drawable.emgrand_back_left_door_opened_flare_top;
    public static int emgrand_back_left_door_opened_paint = R.drawable.emgrand_back_left_door_opened_paint;
    public static int emgrand_back_left_door_opened_paint_top = R.drawable.emgrand_back_left_door_opened_paint_top;
    public static int emgrand_back_left_door_opened_top = R.drawable.emgrand_back_left_door_opened_top;
    /**
     * The window has only an opened id and only a `_top` form. All four doors follow this pattern.
     */
    public static int emgrand_back_left_window_opened_top = R.drawable.emgrand_back_left_window_opened_top;
    /**
     * Back-right door: the same thirteen-field pattern as the back-left door.
     */
    public static int emgrand_back_right_door_closed = R.drawable.emgrand_back_right_door_closed;
    public static int emgrand_back_right_door_closed_flare = R.drawable.emgrand_back_right_door_closed_flare;
    public static int emgrand_back_right_door_closed_flare_top = R.drawable.emgrand_back_right_door_closed_flare_top;
    public static int emgrand_back_right_door_closed_paint = R.drawable.emgrand_back_right_door_closed_paint;
    public static int emgrand_back_right_door_closed_paint_top = R.drawable.emgrand_back_right_door_closed_paint_top;
    public static int emgrand_back_right_door_closed_top = R.drawable.emgrand_back_right_door_closed_top;
    public static int emgrand_back_right_door_opened = R.drawable.emgrand_back_right_door_opened;
    public static int emgrand_back_right_door_opened_flare = R.drawable.emgrand_back_right_door_opened_flare;
    public static int emgrand_back_right_door_opened_flare_top = R.drawable.emgrand_back_right_door_opened_flare_top;
    public static int emgrand_back_right_door_opened_paint = R.drawable.emgrand_back_right_door_opened_paint;
    public static int emgrand_back_right_door_opened_paint_top = R.drawable.emgrand_back_right_door_opened_paint_top;
    public static int emgrand_back_right_door_opened_top = R.drawable.emgrand_back_right_door_opened_top;
    public static int emgrand_back_right_window_opened_top = R.drawable.emgrand_back_right_window_opened_top;
    /**
     * Body base layers: flare and paint, each with a `_top` twin. The base shine exists only as
     * `_top`.
     */
    public static int emgrand_body_base_flare = R.drawable.emgrand_body_base_flare;
    public static int emgrand_body_base_flare_top = R.drawable.emgrand_body_base_flare_top;
    public static int emgrand_body_base_paint = R.drawable.emgrand_body_base_paint;
    public static int emgrand_body_base_paint_top = R.drawable.emgrand_body_base_paint_top;
    public static int emgrand_body_base_shine_top = R.drawable.emgrand_body_base_shine_top;
    /**
     * Body-with-doors layers: closed and opened, each with a `_top` twin. The plain body shine
     * after them has no `_top` form.
     */
    public static int emgrand_body_closed_doors = R.drawable.emgrand_body_closed_doors;
    public static int emgrand_body_closed_doors_top = R.drawable.emgrand_body_closed_doors_top;
    public static int emgrand_body_opened_doors = R.drawable.emgrand_body_opened_doors;
    public static int emgrand_body_opened_doors_top = R.drawable.emgrand_body_opened_doors_top;
    public static int emgrand_body_shine = R.drawable.emgrand_body_shine;
    /**
     * Brakes and water have only `_top` ids.
     */
    public static int emgrand_brakes_on_top = R.drawable.emgrand_brakes_on_top;
    public static int emgrand_empty_water_top = R.drawable.emgrand_empty_water_top;
    /**
     * External sensor: an alert zone and a main zone, each with a plain id, a `_top` id and an
     * `_off_top` id. The off state exists only in the `_top` form.
     */
    public static int emgrand_ext_sensor_alert_zone = R.drawable.emgrand_ext_sensor_alert_zone;
    public static int emgrand_ext_sensor_alert_zone_off_top = R.drawable.emgrand_ext_sensor_alert_zone_off_top;
    public static int emgrand_ext_sensor_alert_zone_top = R.drawable.emgrand_ext_sensor_alert_zone_top;
    public static int emgrand_ext_sensor_main_zone = R.drawable.emgrand_ext_sensor_main_zone;
    public static int emgrand_ext_sensor_main_zone_off_top = R.drawable.emgrand_ext_sensor_main_zone_off_top;
    public static int emgrand_ext_sensor_main_zone_top = R.drawable.emgrand_ext_sensor_main_zone_top;
    /**
     * Front-left door: the same thirteen-field pattern as the back doors.
     */
    public static int emgrand_front_left_door_closed = R.drawable.emgrand_front_left_door_closed;
    public static int emgrand_front_left_door_closed_flare = R.drawable.emgrand_front_left_door_closed_flare;
    public static int emgrand_front_left_door_closed_flare_top = R.drawable.emgrand_front_left_door_closed_flare_top;
    public static int emgrand_front_left_door_closed_paint = R.drawable.emgrand_front_left_door_closed_paint;
    public static int emgrand_front_left_door_closed_paint_top = R.drawable.emgrand_front_left_door_closed_paint_top;
    public static int emgrand_front_left_door_closed_top = R.drawable.emgrand_front_left_door_closed_top;
    public static int emgrand_front_left_door_opened = R.drawable.emgrand_front_left_door_opened;
    public static int emgrand_front_left_door_opened_flare = R.drawable.emgrand_front_left_door_opened_flare;
    public static int emgrand_front_left_door_opened_flare_top = R.drawable.emgrand_front_left_door_opened_flare_top;
    public static int emgrand_front_left_door_opened_paint = R.drawable.emgrand_front_left_door_opened_paint;
    public static int emgrand_front_left_door_opened_paint_top = R.drawable.emgrand_front_left_door_opened_paint_top;
    public static int emgrand_front_left_door_opened_top = R.drawable.emgrand_front_left_door_opened_top;
    public static int emgrand_front_left_window_opened_top = R.drawable.emgrand_front_left_window_opened_top;
    /**
     * Front-right door: the only door with an alarmed id, and that id has no `_top` twin. With it
     * the group has fourteen fields.
     */
    public static int emgrand_front_right_door_alarmed = R.drawable.emgrand_front_right_door_alarmed;
    public static int emgrand_front_right_door_closed = R.drawable.emgrand_front_right_door_closed;
    public static int emgrand_front_right_door_closed_flare = R.drawable.emgrand_front_right_door_closed_flare;
    public static int emgrand_front_right_door_closed_flare_top = R.drawable.emgrand_front_right_door_closed_flare_top;
    public static int emgrand_front_right_door_closed_paint = R.drawable.emgrand_front_right_door_closed_paint;
    public static int emgrand_front_right_door_closed_paint_top = R.drawable.emgrand_front_right_door_closed_paint_top;
    public static int emgrand_front_right_door_closed_top = R.drawable.emgrand_front_right_door_closed_top;
    public static int emgrand_front_right_door_opened = R.drawable.emgrand_front_right_door_opened;
    public static int emgrand_front_right_door_opened_flare = R.drawable.emgrand_front_right_door_opened_flare;
    public static int emgrand_front_right_door_opened_flare_top = R.drawable.emgrand_front_right_door_opened_flare_top;
    public static int emgrand_front_right_door_opened_paint = R.drawable.emgrand_front_right_door_opened_paint;
    public static int emgrand_front_right_door_opened_paint_top = R.drawable.emgrand_front_right_door_opened_paint_top;
    public static int emgrand_front_right_door_opened_top = R.drawable.emgrand_front_right_door_opened_top;
    public static int emgrand_front_right_window_opened_top = R.drawable.emgrand_front_right_window_opened_top;
    /**
     * A lock and unlock pair, with no `_top` forms.
     */
    public static int emgrand_hf_lock = R.drawable.emgrand_hf_lock;
    public static int emgrand_hf_unlock = R.drawable.emgrand_hf_unlock;
    /**
     * The hood appears only in its alarmed state, as a plain id and a `_top` id.
     */
    public static int emgrand_hood_alarmed = R.drawable.emgrand_hood_alarmed;
    public static int emgrand_hood_alarmed_top = R.drawable.emgrand_hood_alarmed_top;
    /**
     * Of these single-state ids, only lights come in both a plain and a `_top` form. Ignition,
     * parking and preheater have only `_top`, and move sensor has only a plain id.
     */
    public static int emgrand_ignition_on_top = R.drawable.emgrand_ignition_on_top;
    public static int emgrand_lights_on = R.drawable.emgrand_lights_on;
    public static int emgrand_lights_on_top = R.drawable.emgrand_lights_on_top;
    public static int emgrand_move_sensor = R.drawable.emgrand_move_sensor;
    public static int emgrand_parking_on_top = R.drawable.emgrand_parking_on_top;
    public static int emgrand_preheater_enabled_top = R.drawable.emgrand_preheater_enabled_top;
    /**
     * The `_off_top` fields are spelled "shock" while the zone fields are spelled "shosk". Each
     * field name matches its drawable name exactly, so a lookup by name must use each spelling as
     * it stands.
     */
    public static int emgrand_shock_sensor_alert_zone_off_top = R.drawable.emgrand_shock_sensor_alert_zone_off_top;
    public static int emgrand_shock_sensor_main_zone_off_top = R.drawable.emgrand_shock_sensor_main_zone_off_top;
    public static int emgrand_shosk_sensor_alert_zone = R.drawable.emgrand_shosk_sensor_alert_zone;
    public static int emgrand_shosk_sensor_alert_zone_top = R.drawable.emgrand_shosk_sensor_alert_zone_top;
    public static int emgrand_shosk_sensor_main_zone = R.drawable.emgrand_shosk_sensor_main_zone;
    public static int emgrand_shosk_sensor_main_zone_top = R.drawable.emgrand_shosk_sensor_main_zone_top;
    /**
     * Siren modes 1 and 2 have only `_top` ids.
     */
    public static int emgrand_siren_mode_1_top = R.drawable.emgrand_siren_mode_1_top;
    public static int emgrand_siren_mode_2_top = R.drawable.emgrand_siren_mode_2_top;
    /**
     * The tilt sensor has only a plain id.
     */
    public static int emgrand_tilt_sensor = R.drawable.emgrand_tilt_sensor;
    /**
     * Trunk: closed and opened sets of six, like the doors, but with no window field.
     */
    public static int emgrand_trunk_closed = R.drawable.emgrand_trunk_closed;
    public static int emgrand_trunk_closed_flare = R.drawable.emgrand_trunk_closed_flare;
    public static int emgrand_trunk_closed_flare_top = R.drawable.emgrand_trunk_closed_flare_top;
    public static int emgrand_trunk_closed_paint = R.drawable.emgrand_trunk_closed_paint;
    public static int emgrand_trunk_closed_paint_top = R.drawable.emgrand_trunk_closed_paint_top;
    public static int emgrand_trunk_closed_top = R.drawable.emgrand_trunk_closed_top;
    public static int emgrand_trunk_opened = R.drawable.emgrand_trunk_opened;
    public static int emgrand_trunk_opened_flare = R.drawable.emgrand_trunk_opened_flare;
    public static int emgrand_trunk_opened_flare_top = R.drawable.emgrand_trunk_opened_flare_top;
    public static int emgrand_trunk_opened_paint = R.drawable.emgrand_trunk_opened_paint;
    public static int emgrand_trunk_opened_paint_top = R.drawable.emgrand_trunk_opened_paint_top;
    public static int emgrand_trunk_opened_top = R.drawable.emgrand_trunk_opened_top;
}
