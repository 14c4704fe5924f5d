/*
 * Gives drawable image resources fixed integer ids, each a public static int that callers read by
 * name, such as DrawableIds.tracking. Nothing is computed: the values are set at class
 * initialization, and the private constructor keeps the class from being instantiated. Fields are
 * declared in character order of their names, and their values rise in that same order but with
 * gaps. Arithmetic on a neighbouring id therefore holds only inside the consecutive runs noted
 * below.
 */
package app.resources;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
    /**
     * Private and empty, so no code outside the class can create an instance; all access goes
     * through the static fields.
     */
    private DrawableIds() {}

    public static int address_bg = 2131230844;

    /**
     * bat_tem_blue and bat_temp_orange are spelled differently and hold adjacent values
     * (2131230881 and 2131230882); references must use each spelling exactly as declared.
     */
    public static int bat_tem_blue = 2131230881;

    public static int bat_temp_orange = 2131230882;

    public static int bluetooth_mode = 2131230883;

    /**
     * The three charging_ ids run from 2131230947 to 2131230949 in name order (connected, fast,
     * slow), so charging_slow equals charging_connected plus 2.
     */
    public static int charging_connected = 2131230947;

    public static int charging_fast = 2131230948;

    public static int charging_slow = 2131230949;

    /**
     * ic_0_tab to ic_3_tab are consecutive, so ic_3_tab is ic_0_tab + 3 (2131231354 + 3 =
     * 2131231357); the run ends there, as ic_accum_white_png is 2131231360 rather than 2131231358.
     */
    public static int ic_0_tab = 2131231354;

    public static int ic_1_tab = 2131231355;

    public static int ic_2_tab = 2131231356;

    public static int ic_3_tab = 2131231357;

    public static int ic_accum_white_png = 2131231360;

    public static int ic_battary_white = 2131231366;

    public static int ic_brakes = 2131231369;

    public static int ic_climate_tab = 2131231382;

    /**
     * Each ext sensor level has an _off twin whose value is one higher, for example 2131231394 and
     * 2131231395; the shock sensor ids below follow the same pattern from 2131231446.
     */
    public static int ic_ext_sensor_alert_level = 2131231394;

    public static int ic_ext_sensor_alert_level_off = 2131231395;

    public static int ic_ext_sensor_main_level = 2131231396;

    public static int ic_ext_sensor_main_level_off = 2131231397;

    public static int ic_hf_lock = 2131231411;

    public static int ic_hf_lock_unlock = 2131231412;

    public static int ic_hf_unlock = 2131231413;

    public static int ic_ignition = 2131231414;

    public static int ic_internal_temp_white_png = 2131231417;

    public static int ic_location = 2131231419;

    public static int ic_moving_sensor = 2131231423;

    public static int ic_nav_remote = 2131231428;

    public static int ic_nav_tracking = 2131231429;

    public static int ic_parking = 2131231435;

    public static int ic_preheater = 2131231437;

    public static int ic_shock_sensor_alert_level = 2131231446;

    public static int ic_shock_sensor_alert_level_off = 2131231447;

    public static int ic_shock_sensor_main_level = 2131231448;

    public static int ic_shock_sensor_main_level_off = 2131231449;

    public static int ic_sound_mode_1 = 2131231450;

    public static int ic_sound_mode_2 = 2131231451;

    public static int ic_tilt_sensor = 2131231453;

    public static int nav_alarm = 2131231638;

    public static int nav_on_map = 2131231643;

    /**
     * The network_gsm level ids are not consecutive: levels 0 and 1 are adjacent, but level 2 is
     * 2131231650 and level 3 is 2131231652. For n = 2, network_gsm_0_level + n gives 2131231649,
     * which is no field here.
     */
    public static int network_gsm_0_level = 2131231647;

    public static int network_gsm_1_level = 2131231648;

    public static int network_gsm_2_level = 2131231650;

    public static int network_gsm_3_level = 2131231652;

    public static int network_no_connection = 2131231654;

    /**
     * preheater_disabled and preheater_enabled are adjacent, then one value is skipped, so
     * preheater_error is 2131231719, three above preheater_disabled; the four ids after it are
     * consecutive through preheater_view.
     */
    public static int preheater_disabled = 2131231716;

    public static int preheater_enabled = 2131231717;

    public static int preheater_error = 2131231719;

    public static int preheater_flame = 2131231720;

    public static int preheater_off = 2131231721;

    public static int preheater_on = 2131231722;

    public static int preheater_view = 2131231723;

    /**
     * scale_dot_0 through scale_dot_100 are 101 fields filling 2131231741 to 2131231841 without
     * gaps, but in character order of their names, not numeric order. So scale_dot_1 is 2131231742
     * while scale_dot_2 is 2131231754, and scale_dot_0 + 2 gives scale_dot_10. Mapping a number
     * from 0 to 100 to its id has to go through the named fields or an explicit table.
     */
    public static int scale_dot_0 = 2131231741;

    public static int scale_dot_1 = 2131231742;

    public static int scale_dot_10 = 2131231743;

    public static int scale_dot_100 = 2131231744;

    public static int scale_dot_11 = 2131231745;

    public static int scale_dot_12 = 2131231746;

    public static int scale_dot_13 = 2131231747;

    public static int scale_dot_14 = 2131231748;

    public static int scale_dot_15 = 2131231749;

    public static int scale_dot_16 = 2131231750;

    public static int scale_dot_17 = 2131231751;

    public static int scale_dot_18 = 2131231752;

    public static int scale_dot_19 = 2131231753;

    /**
     * scale_dot_2 comes after scale_dot_19 because '2' sorts after '1'; in the same way, each
     * single digit n sits just before scale_dot_n0.
     */
    public static int scale_dot_2 = 2131231754;

    public static int scale_dot_20 = 2131231755;

    public static int scale_dot_21 = 2131231756;

    public static int scale_dot_22 = 2131231757;

    public static int scale_dot_23 = 2131231758;

    public static int scale_dot_24 = 2131231759;

    public static int scale_dot_25 = 2131231760;

    public static int scale_dot_26 = 2131231761;

    public static int scale_dot_27 = 2131231762;

    public static int scale_dot_28 = 2131231763;

    public static int scale_dot_29 = 2131231764;

    public static int scale_dot_3 = 2131231765;

    public static int scale_dot_30 = 2131231766;

    public static int scale_dot_31 = 2131231767;

    public static int scale_dot_32 = 2131231768;

    public static int scale_dot_33 = 2131231769;

    public static int scale_dot_34 = 2131231770;

    public static int scale_dot_35 = 2131231771;

    public static int scale_dot_36 = 2131231772;

    public static int scale_dot_37 = 2131231773;

    public static int scale_dot_38 = 2131231774;

    public static int scale_dot_39 = 2131231775;

    public static int scale_dot_4 = 2131231776;

    public static int scale_dot_40 = 2131231777;

    public static int scale_dot_41 = 2131231778;

    public static int scale_dot_42 = 2131231779;

    public static int scale_dot_43 = 2131231780;

    public static int scale_dot_44 = 2131231781;

    public static int scale_dot_45 = 2131231782;

    public static int scale_dot_46 = 2131231783;

    public static int scale_dot_47 = 2131231784;

    public static int scale_dot_48 = 2131231785;

    public static int scale_dot_49 = 2131231786;

    public static int scale_dot_5 = 2131231787;

    public static int scale_dot_50 = 2131231788;

    public static int scale_dot_51 = 2131231789;

    public static int scale_dot_52 = 2131231790;

    public static int scale_dot_53 = 2131231791;

    public static int scale_dot_54 = 2131231792;

    public static int scale_dot_55 = 2131231793;

    public static int scale_dot_56 = 2131231794;

    public static int scale_dot_57 = 2131231795;

    public static int scale_dot_58 = 2131231796;

    public static int scale_dot_59 = 2131231797;

    public static int scale_dot_6 = 2131231798;

    public static int scale_dot_60 = 2131231799;

    public static int scale_dot_61 = 2131231800;

    public static int scale_dot_62 = 2131231801;

    public static int scale_dot_63 = 2131231802;

    public static int scale_dot_64 = 2131231803;

    public static int scale_dot_65 = 2131231804;

    public static int scale_dot_66 = 2131231805;

    public static int scale_dot_67 = 2131231806;

    public static int scale_dot_68 = 2131231807;

    public static int scale_dot_69 = 2131231808;

    public static int scale_dot_7 = 2131231809;

    public static int scale_dot_70 = 2131231810;

    public static int scale_dot_71 = 2131231811;

    public static int scale_dot_72 = 2131231812;

    public static int scale_dot_73 = 2131231813;

    public static int scale_dot_74 = 2131231814;

    public static int scale_dot_75 = 2131231815;

    public static int scale_dot_76 = 2131231816;

    public static int scale_dot_77 = 2131231817;

    public static int scale_dot_78 = 2131231818;

    public static int scale_dot_79 = 2131231819;

    public static int scale_dot_8 = 2131231820;

    public static int scale_dot_80 = 2131231821;

    public static int scale_dot_81 = 2131231822;

    public static int scale_dot_82 = 2131231823;

    public static int scale_dot_83 = 2131231824;

    public static int scale_dot_84 = 2131231825;

    public static int scale_dot_85 = 2131231826;

    public static int scale_dot_86 = 2131231827;

    public static int scale_dot_87 = 2131231828;

    public static int scale_dot_88 = 2131231829;

    public static int scale_dot_89 = 2131231830;

    public static int scale_dot_9 = 2131231831;

    public static int scale_dot_90 = 2131231832;

    public static int scale_dot_91 = 2131231833;

    public static int scale_dot_92 = 2131231834;

    public static int scale_dot_93 = 2131231835;

    public static int scale_dot_94 = 2131231836;

    public static int scale_dot_95 = 2131231837;

    public static int scale_dot_96 = 2131231838;

    public static int scale_dot_97 = 2131231839;

    public static int scale_dot_98 = 2131231840;

    public static int scale_dot_99 = 2131231841;

    /**
     * Five heating frames follow soc_battary_blue, so frame n is soc_battary_blue + n for n from 1
     * to 5; soc_battary_orange takes the value after frame 5.
     */
    public static int soc_battary_blue = 2131231865;

    public static int soc_battary_blue_heating_frame_1 = 2131231866;

    public static int soc_battary_blue_heating_frame_2 = 2131231867;

    public static int soc_battary_blue_heating_frame_3 = 2131231868;

    public static int soc_battary_blue_heating_frame_4 = 2131231869;

    public static int soc_battary_blue_heating_frame_5 = 2131231870;

    public static int soc_battary_orange = 2131231871;

    public static int soc_battery_heat_start_animation = 2131231872;

    /**
     * soh_0 through soh_12 fill 2131231873 to 2131231885 in character order, so soh_10 is soh_0 +
     * 2 and soh_2 is soh_0 + 5 (2131231878); as with scale_dot, a level number needs a lookup by
     * name.
     */
    public static int soh_0 = 2131231873;

    public static int soh_1 = 2131231874;

    public static int soh_10 = 2131231875;

    public static int soh_11 = 2131231876;

    public static int soh_12 = 2131231877;

    public static int soh_2 = 2131231878;

    public static int soh_3 = 2131231879;

    public static int soh_4 = 2131231880;

    public static int soh_5 = 2131231881;

    public static int soh_6 = 2131231882;

    public static int soh_7 = 2131231883;

    public static int soh_8 = 2131231884;

    public static int soh_9 = 2131231885;

    /**
     * The thirteen status_ ids are consecutive, from 2131231895 here to status_weather at
     * 2131231907.
     */
    public static int status_autostart = 2131231895;

    public static int status_balance = 2131231896;

    public static int status_brakes = 2131231897;

    public static int status_call_enabled = 2131231898;

    public static int status_gps = 2131231899;

    public static int status_gsm = 2131231900;

    /**
     * status_gsm has levels 1 to 3 only, while network_gsm also has a level 0, so the two groups
     * do not line up index for index.
     */
    public static int status_gsm_level_1 = 2131231901;

    public static int status_gsm_level_2 = 2131231902;

    public static int status_gsm_level_3 = 2131231903;

    public static int status_parking = 2131231904;

    public static int status_preheater = 2131231905;

    public static int status_sms_enabled = 2131231906;

    public static int status_weather = 2131231907;

    /**
     * Highest value in the class, 126 above status_weather, after a large gap.
     */
    public static int tracking = 2131232033;
}
