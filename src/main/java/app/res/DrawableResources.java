/*
 * Drawable resource IDs kept as public static fields that are never meant to be instantiated.
 */
package app.res;

public final class DrawableResources {
    /**
     * These fields are not final, so they are not compile-time constants: they cannot be used as
     * switch case labels, and any code may reassign them at runtime.
     */
    public static int dark_border_bottom_bg = 2131231117;
    public static int default_notify = 2131231118;
    /**
     * The event_ numbers are sparse: 1 through 19 and 29 to 43 are only partly present, and a few
     * three-digit ones such as 166 through 170 sit in between. Code that builds a name from an
     * event number cannot assume every number has a field here.
     */
    public static int event_1 = 2131231258;
    public static int event_10 = 2131231259;
    public static int event_11 = 2131231260;
    public static int event_12 = 2131231261;
    public static int event_13 = 2131231262;
    public static int event_14 = 2131231263;
    public static int event_15 = 2131231264;
    public static int event_16 = 2131231265;
    public static int event_166 = 2131231266;
    public static int event_167 = 2131231267;
    public static int event_168 = 2131231268;
    public static int event_169 = 2131231269;
    public static int event_17 = 2131231270;
    public static int event_170 = 2131231271;
    public static int event_18 = 2131231272;
    public static int event_183 = 2131231273;
    public static int event_19 = 2131231274;
    public static int event_2 = 2131231275;
    public static int event_220 = 2131231276;
    public static int event_230 = 2131231277;
    public static int event_232 = 2131231278;
    public static int event_233 = 2131231279;
    public static int event_250 = 2131231280;
    public static int event_29 = 2131231281;
    public static int event_3 = 2131231282;
    public static int event_32 = 2131231283;
    public static int event_33 = 2131231284;
    public static int event_34 = 2131231285;
    public static int event_35 = 2131231286;
    public static int event_36 = 2131231287;
    public static int event_37 = 2131231288;
    public static int event_38 = 2131231289;
    /**
     * event_38 has four extra variants with _1 to _4 suffixes; event_38 itself is still a separate
     * field.
     */
    public static int event_38_1 = 2131231290;
    public static int event_38_2 = 2131231291;
    public static int event_38_3 = 2131231292;
    public static int event_38_4 = 2131231293;
    public static int event_4 = 2131231294;
    public static int event_41 = 2131231295;
    public static int event_42 = 2131231296;
    public static int event_43 = 2131231297;
    public static int event_5 = 2131231298;
    public static int event_6 = 2131231299;
    public static int event_7 = 2131231300;
    public static int event_8 = 2131231301;
    public static int event_9 = 2131231302;
    /**
     * event_unknown sits alongside the numbered event drawables but carries no number in its name.
     */
    public static int event_unknown = 2131231303;
    public static int geely_logo = 2131231340;
    public static int help_icon = 2131231351;
    /**
     * Several icons come in pairs, a base form and a _white form, such as ic_accum and
     * ic_accum_white or ic_fuel and ic_fuel_white; others, such as ic_power, have no white
     * variant.
     */
    public static int ic_accum = 2131231358;
    public static int ic_accum_white = 2131231359;
    public static int ic_add_white = 2131231361;
    public static int ic_baseline_filter = 2131231365;
    public static int ic_bluetooth = 2131231367;
    public static int ic_bluetooth_off = 2131231368;
    public static int ic_cloud_download_outline = 2131231384;
    public static int ic_delete_white = 2131231386;
    public static int ic_done_green = 2131231388;
    public static int ic_engine_temp = 2131231389;
    public static int ic_engine_temp_white = 2131231390;
    public static int ic_error_red = 2131231391;
    public static int ic_event_231 = 2131231392;
    public static int ic_fuel = 2131231401;
    public static int ic_fuel_white = 2131231402;
    public static int ic_internal_temp = 2131231415;
    public static int ic_internal_temp_white = 2131231416;
    public static int ic_offline = 2131231430;
    public static int ic_online = 2131231431;
    public static int ic_power = 2131231436;
    public static int ic_refresh = 2131231439;
    public static int ic_refresh_white = 2131231440;
    public static int ic_temp = 2131231452;
    public static int ic_timer_sand = 2131231454;
    public static int ic_voltage_living_module = 2131231456;
    public static int ic_warn_blue = 2131231457;
    public static int ic_weather = 2131231458;
    public static int map_end_track = 2131231477;
    public static int map_start_track = 2131231478;
    /**
     * The signal drawables cover levels 1 to 3 plus a no-connection state; there is no level 0
     * field.
     */
    public static int network_gsm_1_level_white = 2131231649;
    public static int network_gsm_2_level_white = 2131231651;
    public static int network_gsm_3_level_white = 2131231653;
    public static int network_no_connection_white = 2131231655;
    public static int notif_bluetooth_connected = 2131231656;
    public static int notif_bluetooth_disconnected = 2131231657;
    public static int notify_alarm = 2131231671;
    /**
     * notify_event_ is a smaller set than event_: numbers such as 8 and 16 have no notify_ field,
     * so the two families cannot be indexed by the same list of numbers.
     */
    public static int notify_event_1 = 2131231672;
    public static int notify_event_10 = 2131231673;
    public static int notify_event_11 = 2131231674;
    public static int notify_event_12 = 2131231675;
    public static int notify_event_13 = 2131231676;
    public static int notify_event_14 = 2131231677;
    public static int notify_event_15 = 2131231678;
    public static int notify_event_17 = 2131231679;
    public static int notify_event_18 = 2131231680;
    public static int notify_event_19 = 2131231681;
    public static int notify_event_2 = 2131231682;
    public static int notify_event_3 = 2131231683;
    public static int notify_event_32 = 2131231684;
    public static int notify_event_33 = 2131231685;
    public static int notify_event_34 = 2131231686;
    public static int notify_event_35 = 2131231687;
    public static int notify_event_36 = 2131231688;
    public static int notify_event_37 = 2131231689;
    public static int notify_event_4 = 2131231690;
    public static int notify_event_5 = 2131231691;
    public static int notify_event_6 = 2131231692;
    public static int notify_event_7 = 2131231693;
    public static int notify_event_9 = 2131231694;
    public static int notify_message = 2131231695;
    /**
     * notify_rule_ exists only for 2, 4, 5_1, 5_2, 6 and 9, while rule_ below covers 1 through 6,
     * with 5_1 and 5_2 next to rule_5 itself.
     */
    public static int notify_rule_2 = 2131231697;
    public static int notify_rule_4 = 2131231698;
    public static int notify_rule_5_1 = 2131231699;
    public static int notify_rule_5_2 = 2131231700;
    public static int notify_rule_6 = 2131231701;
    public static int notify_rule_9 = 2131231702;
    public static int pandora_bg = 2131231703;
    public static int pandora_gradient_bg = 2131231704;
    public static int phone_call_icon = 2131231707;
    public static int revolution_in_security = 2131231726;
    public static int rule_1 = 2131231733;
    public static int rule_2 = 2131231734;
    public static int rule_3 = 2131231735;
    public static int rule_4 = 2131231736;
    public static int rule_5 = 2131231737;
    public static int rule_5_1 = 2131231738;
    public static int rule_5_2 = 2131231739;
    public static int rule_6 = 2131231740;
    public static int theme_sensor_bg_rounded_corners = 2131231913;
    public static int user_logo = 2131232044;
    public static int white_bg_rounded_corners = 2131232047;

    /**
     * Private constructor: the class only groups static fields.
     */
    private DrawableResources() {
    }
}
