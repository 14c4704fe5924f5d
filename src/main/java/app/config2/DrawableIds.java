/*
 * Integer ids for drawable resources; the fields are static but not final, so they are not
 * compile-time constants.
 */
package app.config2;

public final class DrawableIds {
    public static int arm = 2131230846;
    public static int device_moving = 2131231129;
    public static int engine_start = 2131231255;
    public static int engine_stop = 2131231257;
    public static int event_4 = 2131231294;
    public static int event_5 = 2131231298;
    public static int ic_exit = 2131231393;

    private DrawableIds() {
    }
}
