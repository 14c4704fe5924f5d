/*
 * Holds static int IDs for the UI library's drawables: control buttons with normal and pressed
 * backgrounds, command icons keyed by command number, mode icons, animation frames, map markers
 * and tyre-pressure wheel images. The IDs rise in the alphabetical order of the names.
 */
package app.ui;

/**
 * Drawable resources.
 */
public final class UiDrawableRes {
    private UiDrawableRes() {}

    public static int active_secure_mode = 2131230843;

    public static int armed_mode = 2131230847;

    /**
     * Each button position (bottom, main and top rows; left, center or right) has three entries:
     * the button drawable, its _bg and its _pressed_bg. They take consecutive IDs, for example
     * 2131230897 to 2131230899 here.
     */
    public static int btn_bottom_left = 2131230897;

    public static int btn_bottom_left_bg = 2131230898;

    public static int btn_bottom_left_pressed_bg = 2131230899;

    public static int btn_bottom_right = 2131230900;

    public static int btn_bottom_right_bg = 2131230901;

    public static int btn_bottom_right_pressed_bg = 2131230902;

    public static int btn_main_center = 2131230907;

    public static int btn_main_center_bg = 2131230908;

    public static int btn_main_center_pressed_bg = 2131230909;

    public static int btn_main_left = 2131230910;

    public static int btn_main_left_bg = 2131230911;

    public static int btn_main_left_pressed_bg = 2131230912;

    public static int btn_main_right = 2131230913;

    public static int btn_main_right_bg = 2131230914;

    public static int btn_main_right_pressed_bg = 2131230915;

    /**
     * The number in each btn_option_cmd_ name is a command number. Each DEFAULT_*_COMMAND value in
     * the build config, such as 23 or 255, has an entry here.
     */
    public static int btn_option_cmd_16 = 2131230916;

    public static int btn_option_cmd_17 = 2131230917;

    public static int btn_option_cmd_21 = 2131230918;

    public static int btn_option_cmd_22 = 2131230919;

    public static int btn_option_cmd_23 = 2131230920;

    public static int btn_option_cmd_255 = 2131230921;

    public static int btn_option_cmd_256 = 2131230922;

    public static int btn_option_cmd_32 = 2131230923;

    public static int btn_option_cmd_33 = 2131230924;

    public static int btn_option_cmd_34 = 2131230925;

    public static int btn_option_cmd_35 = 2131230926;

    /**
     * Names sort as text, not by number. So btn_option_cmd_4 (2131230927) follows
     * btn_option_cmd_35 (2131230926), and btn_option_cmd_8 comes last at 2131230933.
     */
    public static int btn_option_cmd_4 = 2131230927;

    public static int btn_option_cmd_40 = 2131230928;

    public static int btn_option_cmd_41 = 2131230929;

    public static int btn_option_cmd_50 = 2131230930;

    public static int btn_option_cmd_57856 = 2131230931;

    public static int btn_option_cmd_57857 = 2131230932;

    public static int btn_option_cmd_8 = 2131230933;

    public static int btn_top_left = 2131230938;

    public static int btn_top_left_bg = 2131230939;

    public static int btn_top_left_pressed_bg = 2131230940;

    public static int btn_top_right = 2131230941;

    public static int btn_top_right_bg = 2131230942;

    public static int btn_top_right_pressed_bg = 2131230943;

    /**
     * The white icon set overlaps the option set but differs from it. 41 and 50 have only
     * btn_option_cmd_ entries, while 0, 1, 2, 18, 42, 47, 49, 65534 and 65535 have only white
     * icons. A lookup by command number must therefore allow for a missing entry.
     */
    public static int cmd_0_icon_white = 2131230957;

    public static int cmd_16_icon_white = 2131230958;

    public static int cmd_17_icon_white = 2131230959;

    public static int cmd_18_icon_white = 2131230960;

    public static int cmd_1_icon_white = 2131230961;

    public static int cmd_21_icon_white = 2131230962;

    public static int cmd_22_icon_white = 2131230963;

    public static int cmd_23_icon_white = 2131230964;

    public static int cmd_255_icon_white = 2131230965;

    public static int cmd_256_icon_white = 2131230966;

    public static int cmd_2_icon_white = 2131230967;

    public static int cmd_32_icon_white = 2131230968;

    public static int cmd_33_icon_white = 2131230969;

    public static int cmd_34_icon_white = 2131230970;

    public static int cmd_35_icon_white = 2131230971;

    public static int cmd_40_icon_white = 2131230972;

    public static int cmd_42_icon_white = 2131230973;

    public static int cmd_47_icon_white = 2131230974;

    public static int cmd_49_icon_white = 2131230975;

    public static int cmd_4_icon_white = 2131230976;

    public static int cmd_57856_icon_white = 2131230977;

    public static int cmd_57857_icon_white = 2131230978;

    public static int cmd_65534_icon_white = 2131230979;

    public static int cmd_65535_icon_white = 2131230980;

    public static int cmd_8_icon_white = 2131230981;

    public static int device_on_map = 2131231131;

    /**
     * The armed, disarmed, service, stay-home and active secure mode icons have IDs that are not
     * adjacent, because alphabetical order spreads them apart.
     */
    public static int disarmed_mode = 2131231138;

    public static int engine_start_animation = 2131231256;

    /**
     * heat_frame_1 to heat_frame_5 take consecutive IDs 2131231345 to 2131231349, and
     * heat_start_animation follows directly at 2131231350.
     */
    public static int heat_frame_1 = 2131231345;

    public static int heat_frame_2 = 2131231346;

    public static int heat_frame_3 = 2131231347;

    public static int heat_frame_4 = 2131231348;

    public static int heat_frame_5 = 2131231349;

    public static int heat_start_animation = 2131231350;

    public static int ic_delete = 2131231385;

    public static int ic_fullscreen = 2131231403;

    public static int ic_fullscreen_exit = 2131231404;

    public static int ic_route = 2131231442;

    public static int ic_search_location = 2131231444;

    public static int map_track_point = 2131231479;

    public static int nav_cmd_48_icon_white = 2131231639;

    public static int nav_cmd_49_icon_white = 2131231640;

    public static int rounded_textview = 2131231731;

    public static int rounded_textview_red = 2131231732;

    public static int service_mode = 2131231854;

    /**
     * start_engine_frame_1 to start_engine_frame_3 are consecutive at 2131231886 to 2131231888,
     * while engine_start_animation sits apart at 2131231256.
     */
    public static int start_engine_frame_1 = 2131231886;

    public static int start_engine_frame_2 = 2131231887;

    public static int start_engine_frame_3 = 2131231888;

    public static int stay_home_mode = 2131231908;

    /**
     * tpms_wheels is the base image. Each corner code (bl, br, fl and fr) has an orange and a red
     * variant, eight in all, at 2131232025 to 2131232032. UiIdRes holds frontLeft, frontRight,
     * backLeft, backRight and wheels IDs with matching names.
     */
    public static int tpms_wheels = 2131232024;

    public static int tpms_wheels_bl_orange = 2131232025;

    public static int tpms_wheels_bl_red = 2131232026;

    public static int tpms_wheels_br_orange = 2131232027;

    public static int tpms_wheels_br_red = 2131232028;

    public static int tpms_wheels_fl_orange = 2131232029;

    public static int tpms_wheels_fl_red = 2131232030;

    public static int tpms_wheels_fr_orange = 2131232031;

    public static int tpms_wheels_fr_red = 2131232032;
}
