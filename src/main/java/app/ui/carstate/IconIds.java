/*
 * Copies the TLC300 drawable ids from R.drawable into static int fields, set once when the class
 * is initialised. Because the fields are public and not final, any code can overwrite one, and
 * every later reader then gets the new id.
 */
package app.ui.carstate;

import ru.melritra.connect.R;

/**
 * Drawable ids of the TLC300 car set: the layers CarStatusDrawer stacks and the
 * event icons. Non-final, so the ids are read at run time.
 */
public final class IconIds {
    /**
     * Private and empty, so no code outside the class can make an instance and the class only
     * holds static ids.
     */
    private IconIds() {
    }

    /**
     * The left back door has six ids: closed and opened states, each with its own flare and paint
     * ids.
     */
    public static int tlc300_back_left_door_closed = R.drawable.tlc300_back_left_door_closed;
    public static int tlc300_back_left_door_flare = R.drawable.tlc300_back_left_door_flare;
    public static int tlc300_back_left_door_opened = R.drawable.tlc300_back_left_door_opened;
    public static int tlc300_back_left_door_opened_flare = R.drawable.tlc300_back_left_door_opened_flare;
    public static int tlc300_back_left_door_opened_paint = R.drawable.tlc300_back_left_door_opened_paint;
    public static int tlc300_back_left_door_paint = R.drawable.tlc300_back_left_door_paint;
    /**
     * The right back door has only one id for its closed state. Its opened state has flare and
     * paint ids like the left door's.
     */
    public static int tlc300_back_right_door_closed = R.drawable.tlc300_back_right_door_closed;
    public static int tlc300_back_right_door_opened = R.drawable.tlc300_back_right_door_opened;
    public static int tlc300_back_right_door_opened_flare = R.drawable.tlc300_back_right_door_opened_flare;
    public static int tlc300_back_right_door_opened_paint = R.drawable.tlc300_back_right_door_opened_paint;
    /**
     * Body ids: the body with closed or with opened doors, plus flare, paint and shine ids that
     * have no door state in their names.
     */
    public static int tlc300_body_closed_doors = R.drawable.tlc300_body_closed_doors;
    public static int tlc300_body_flare = R.drawable.tlc300_body_flare;
    public static int tlc300_body_opened_doors = R.drawable.tlc300_body_opened_doors;
    public static int tlc300_body_paint = R.drawable.tlc300_body_paint;
    public static int tlc300_body_shine = R.drawable.tlc300_body_shine;
    /**
     * The ext sensor and the shosk sensor each have a main-zone id and an alert-zone id.
     */
    public static int tlc300_ext_sensor_alert_zone = R.drawable.tlc300_ext_sensor_alert_zone;
    public static int tlc300_ext_sensor_main_zone = R.drawable.tlc300_ext_sensor_main_zone;
    public static int tlc300_front_left_door_closed = R.drawable.tlc300_front_left_door_closed;
    public static int tlc300_front_left_door_flare = R.drawable.tlc300_front_left_door_flare;
    public static int tlc300_front_left_door_opened = R.drawable.tlc300_front_left_door_opened;
    public static int tlc300_front_left_door_opened_flare = R.drawable.tlc300_front_left_door_opened_flare;
    public static int tlc300_front_left_door_opened_paint = R.drawable.tlc300_front_left_door_opened_paint;
    public static int tlc300_front_left_door_paint = R.drawable.tlc300_front_left_door_paint;
    public static int tlc300_front_right_door_closed = R.drawable.tlc300_front_right_door_closed;
    public static int tlc300_front_right_door_opened = R.drawable.tlc300_front_right_door_opened;
    public static int tlc300_front_right_door_opened_flare = R.drawable.tlc300_front_right_door_opened_flare;
    public static int tlc300_front_right_door_opened_paint = R.drawable.tlc300_front_right_door_opened_paint;
    public static int tlc300_hood_alarm = R.drawable.tlc300_hood_alarm;
    public static int tlc300_move_sensor = R.drawable.tlc300_move_sensor;
    public static int tlc300_parking_lights_on = R.drawable.tlc300_parking_lights_on;
    public static int tlc300_shosk_sensor_alert_zone = R.drawable.tlc300_shosk_sensor_alert_zone;
    public static int tlc300_shosk_sensor_main_zone = R.drawable.tlc300_shosk_sensor_main_zone;
    public static int tlc300_tilt_sensor = R.drawable.tlc300_tilt_sensor;
    /**
     * The trunk has a closed id, and an opened id with its own flare and paint ids.
     */
    public static int tlc300_trunk_closed = R.drawable.tlc300_trunk_closed;
    public static int tlc300_trunk_opened = R.drawable.tlc300_trunk_opened;
    public static int tlc300_trunk_opened_flare = R.drawable.tlc300_trunk_opened_flare;
    public static int tlc300_trunk_opened_paint = R.drawable.tlc300_trunk_opened_paint;
}
