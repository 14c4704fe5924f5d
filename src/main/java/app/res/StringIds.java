/*
 * Maps names to int identifiers, one public static field each, which the names group into labels,
 * titles, messages and numbered command and event entries. There are no methods and no instance
 * state; callers read a field such as StringIds.add_label and pass the number on. The fields are
 * not final, so they are not compile-time constants: the compiler does not inline them into
 * callers, and none can serve as a switch case label. Within a group, values follow the names in
 * character order rather than by numeric suffix, so no id can be computed from another by adding
 * an offset.
 */
package app.res;

/**
 * The annotation covers every member, so a field that nothing reads raises no unused warning;
 * before deleting a field, search for its readers, because the warning will not show that it is
 * unused.
 */
@SuppressWarnings("unused")
public final class StringIds {
    /**
     * The private, empty constructor stops other classes from creating instances, which would hold
     * no state anyway since every member is static.
     */
    private StringIds() {
    }


    /**
     * Each value comes from a literal initializer when the class is initialized, and nothing here
     * changes it afterwards; because the field is public and not final, an assignment anywhere
     * else replaces it for every later reader in the same class loader.
     */
    public static int add_label = 2132017197;

    /**
     * delete_label (2132017453) and change_label (2132017265) sit side by side yet are far apart
     * in value; only the number identifies an entry, not its position in the file.
     */
    public static int delete_label = 2132017453;
    public static int change_label = 2132017265;

    /**
     * The short day form is a separate field: days_short_label (2132017444) sits one above
     * days_label (2132017443), so the long and short spellings are distinct ids that a caller
     * picks between.
     */
    public static int days_label = 2132017443;
    public static int hour_label = 2132017804;
    public static int min_label = 2132017886;
    public static int sec_label = 2132018087;

    public static int stop_track_title = 2132018140;
    public static int start_track_title = 2132018137;
    public static int current_location_track_title = 2132017406;
    public static int help_title = 2132017802;

    public static int device_settings_title = 2132017466;
    public static int control_buttons_settings_title = 2132017393;
    public static int bluetooth_settings_title = 2132017233;
    public static int app_settings_title = 2132017213;
    public static int balance_settings_title = 2132017224;
    public static int devices_list_title = 2132017483;
    public static int bluetooth_devices_title = 2132017230;
    public static int save_label = 2132018078;

    /**
     * The fourteen device_type fields fill 2132017468 to 2132017481 with no gaps, but in name
     * order (alarm, beacon_760, d_800, di, door_module, ...) rather than declaration order, so
     * nav_03 is 2132017474, not the second value.
     */
    public static int device_type_alarm = 2132017468;
    public static int device_type_nav_03 = 2132017474;
    public static int device_type_nav_08 = 2132017475;
    public static int device_type_nav_09 = 2132017476;
    public static int device_type_di = 2132017471;
    public static int device_type_pulse = 2132017477;
    public static int device_type_relay_101 = 2132017478;
    public static int device_type_rhm_03 = 2132017480;
    public static int device_type_d_800 = 2132017470;
    public static int device_type_beacon_760 = 2132017469;
    public static int device_type_rf_module = 2132017479;
    public static int device_type_door_module = 2132017472;
    public static int device_type_immob = 2132017473;
    public static int device_type_unknown = 2132017481;

    /**
     * connected_label (2132017385) and connecting_label (2132017386) are adjacent, while
     * disconnected_label is 2132017489, so the three states cannot be mapped from one base value
     * plus an offset.
     */
    public static int disconnected_label = 2132017489;
    public static int connecting_label = 2132017386;
    public static int connected_label = 2132017385;

    public static int no_data_label = 2132017979;

    public static int enabled_label = 2132017510;
    public static int disabled_label = 2132017487;

    public static int error_label = 2132017515;
    public static int not_resolved_label = 2132017985;

    public static int logout_label = 2132017837;

    public static int default_label = 2132017449;


    /**
     * Like every other field, these two hold only an int id, not the login or password text.
     */
    public static int demo_login = 2132017455;
    public static int demo_password = 2132017456;
    /**
     * The three field messages run in name order, not declaration order: not_matches 2132017770,
     * required 2132017771, wrong_format 2132017772.
     */
    public static int field_required_message = 2132017771;
    public static int field_not_matches_message = 2132017770;
    public static int field_wrong_format_message = 2132017772;

    /**
     * A group's plain title lands one past its last numbered child: event_1_title (2132017600)
     * follows event_1_8_title (2132017599), and event_2_title (2132017622) follows event_2_7_title
     * (2132017621).
     */
    public static int event_1_title = 2132017600;
    public static int event_2_title = 2132017622;


    /**
     * Plain and _pf variants are separate ids even when the rest of the name matches: next_label
     * is 2132017976 and next_pf is 2132017977, so swapping one for the other changes which entry
     * is looked up.
     */
    public static int lock_screen_title_pf = 2132017832;
    public static int use_pin_pf = 2132018210;

    public static int sign_in_pf = 2132018128;

    public static int forgot_pf = 2132017780;

    public static int loading_label = 2132017831;

    public static int internet_connection_lost_message = 2132017817;
    public static int cancel_pf = 2132017263;
    public static int settings_pf = 2132018119;

    /**
     * The four fingerprint ids are consecutive in name order: description 2132017774, hint
     * 2132017775, not_recognized 2132017776, success 2132017777.
     */
    public static int fingerprint_not_recognized_pf = 2132017776;
    public static int fingerprint_success_pf = 2132017777;
    public static int fingerprint_hint_pf = 2132017775;
    public static int fingerprint_description_pf = 2132017774;

    public static int no_fingerprints_title_pf = 2132017981;
    public static int no_fingerprints_message_pf = 2132017980;

    public static int done_label = 2132017491;

    public static int next_label = 2132017976;
    public static int next_pf = 2132017977;
    public static int ok_pf = 2132017994;

    public static int custom = 2132017408;


    /**
     * rule_10_title (2132018066) is the lowest of the rule ids, and rule_5_1 and rule_5_2
     * (2132018071, 2132018072) come before rule_5_title (2132018073); no rule_7_title exists, so
     * the rule titles are not a contiguous series from 1 to 10.
     */
    public static int rule_1_title = 2132018067;
    public static int rule_2_title = 2132018068;
    public static int rule_3_title = 2132018069;
    public static int rule_4_title = 2132018070;
    public static int rule_5_1_title = 2132018071;
    public static int rule_5_2_title = 2132018072;
    public static int rule_5_title = 2132018073;
    public static int rule_6_title = 2132018074;
    public static int rule_8_title = 2132018075;
    public static int rule_9_title = 2132018076;
    public static int rule_10_title = 2132018066;

    public static int km_label = 2132017821;
    public static int km_per_hour_label = 2132017822;

    public static int days_short_label = 2132017444;

    public static int m_label = 2132017855;

    public static int unknown_event_title = 2132018207;

    public static int keychain_label = 2132017820;
    public static int dark_label = 2132017410;
    public static int light_label = 2132017827;

    public static int not_defined_label = 2132017984;

    /**
     * The eighteen language labels are ordered by their two-letter prefix, from bg_language_label
     * (2132017226) to uz_language_label (2132018211), not in the order they are declared.
     */
    public static int kz_language_label = 2132017823;
    public static int uz_language_label = 2132018211;
    public static int en_language_label = 2132017499;
    public static int fr_language_label = 2132017781;
    public static int it_language_label = 2132017818;
    public static int es_language_label = 2132017516;
    public static int pt_language_label = 2132018038;
    public static int ro_language_label = 2132018063;
    public static int ru_language_label = 2132018065;
    public static int lt_language_label = 2132017838;
    public static int uk_language_label = 2132018206;
    public static int el_language_label = 2132017495;
    public static int bg_language_label = 2132017226;
    public static int cz_language_label = 2132017409;
    public static int sk_language_label = 2132018130;
    public static int hu_language_label = 2132017807;
    public static int nl_language_label = 2132017978;
    public static int de_language_label = 2132017445;

    public static int liter_label = 2132017830;

    /**
     * The currency ids are consecutive in name order: eur 2132017403, rub 2132017404, usd
     * 2132017405.
     */
    public static int cur_rub_label = 2132017404;
    public static int cur_usd_label = 2132017405;
    public static int cur_eur_label = 2132017403;

    public static int background_transparent = 2132017221;
    public static int background_color = 2132017219;

    public static int tag_label = 2132018151;

    public static int logout_confirm_message = 2132017836;

    public static int track_speed_normal_color = 2132018198;
    public static int track_speed_alert_color = 2132018197;
    public static int track_speed_warning_color = 2132018199;

    /**
     * Each _channel_id field is one below its _channel_name partner (2132017231 and 2132017232
     * here; 2132018041 and 2132018042; 2132018039 and 2132018040), and the alert pair comes before
     * the plain push pair in value.
     */
    public static int bluetooth_notification_channel_id = 2132017231;
    public static int bluetooth_notification_channel_name = 2132017232;

    public static int push_notification_channel_id = 2132018041;
    public static int push_notification_channel_name = 2132018042;
    public static int push_alert_notification_channel_id = 2132018039;
    public static int push_alert_notification_channel_name = 2132018040;

    /**
     * The three shared command ids run in name order: command_error_message 2132017361,
     * command_error_title 2132017362, command_sent_title 2132017363.
     */
    public static int command_sent_title = 2132017363;
    public static int command_error_title = 2132017362;
    public static int command_error_message = 2132017361;
    public static int command_1_title = 2132017300;
    public static int command_2_title = 2132017313;
    public static int command_32_title = 2132017315;
    public static int command_33_title = 2132017317;
    public static int command_34_title = 2132017319;
    public static int command_4_title = 2132017333;
    /**
     * For one command number, the error message, button title and plain title sit next to each
     * other: command_16_3_error_message 2132017288, command_16_button_title 2132017289,
     * command_16_title 2132017290.
     */
    public static int command_16_title = 2132017290;
    public static int command_8_title = 2132017360;
    public static int command_40_title = 2132017323;
    public static int command_35_title = 2132017321;
    public static int command_17_title = 2132017292;
    public static int command_18_title = 2132017294;
    /**
     * Ids for one command can be declared far apart: command_255_title appears near the end of the
     * file, yet its value 2132017309 falls between command_255_button_title (2132017308) and
     * command_256_button_title (2132017310).
     */
    public static int command_256_button_title = 2132017310;
    public static int command_255_button_title = 2132017308;
    public static int command_21_button_title = 2132017301;
    public static int command_23_button_title = 2132017303;
    public static int command_16_button_title = 2132017289;
    public static int command_24_button_title = 2132017305;
    public static int command_4_button_title = 2132017332;

    /**
     * The second number varies by command: 2 to 6 for commands 1 and 4, only 2 and 3 for commands
     * 2 and 8, and a single suffix for 16, 17, 18, 32 and 255, so a command has no fixed set of
     * error ids.
     */
    public static int command_32_3_error_message = 2132017314;
    public static int command_2_3_error_message = 2132017312;
    public static int command_2_2_error_message = 2132017311;
    public static int command_255_3_error_message = 2132017307;
    public static int command_17_2_error_message = 2132017291;
    public static int command_18_2_error_message = 2132017293;
    public static int command_1_2_error_message = 2132017295;
    public static int command_1_3_error_message = 2132017296;
    public static int command_1_4_error_message = 2132017297;
    public static int command_1_5_error_message = 2132017298;
    public static int command_1_6_error_message = 2132017299;
    public static int command_4_2_error_message = 2132017327;
    public static int command_4_3_error_message = 2132017328;
    public static int command_4_4_error_message = 2132017329;
    public static int command_4_5_error_message = 2132017330;
    public static int command_4_6_error_message = 2132017331;
    public static int command_8_2_error_message = 2132017358;
    public static int command_8_3_error_message = 2132017359;
    public static int command_16_3_error_message = 2132017288;

    /**
     * Character order places two-digit suffixes first: event_3_10_title to event_3_19_title take
     * 2132017657 to 2132017666, then event_3_1_title is 2132017667, and event_3_20_title
     * (2132017668) comes before event_3_2_title (2132017675).
     */
    public static int event_3_1_title = 2132017667;
    public static int event_3_2_title = 2132017675;
    public static int event_3_3_title = 2132017676;
    public static int event_3_4_title = 2132017677;
    public static int event_3_5_title = 2132017678;
    public static int event_3_6_title = 2132017679;
    public static int event_3_7_title = 2132017680;
    public static int event_3_8_title = 2132017681;
    public static int event_3_9_title = 2132017682;
    public static int event_3_10_title = 2132017657;
    public static int event_3_11_title = 2132017658;
    public static int event_3_12_title = 2132017659;
    public static int event_3_13_title = 2132017660;
    public static int event_3_14_title = 2132017661;
    public static int event_3_15_title = 2132017662;
    public static int event_3_16_title = 2132017663;
    public static int event_3_17_title = 2132017664;
    public static int event_3_18_title = 2132017665;
    public static int event_3_19_title = 2132017666;
    public static int event_3_20_title = 2132017668;
    public static int event_3_21_title = 2132017669;
    public static int event_3_22_title = 2132017670;
    public static int event_3_23_title = 2132017671;
    public static int event_3_24_title = 2132017672;
    public static int event_3_25_title = 2132017673;
    public static int event_3_26_title = 2132017674;

    /**
     * command_41_title is declared among event ids, but its value 2132017324 sits between
     * command_40_title (2132017323) and command_48_title (2132017325).
     */
    public static int command_41_title = 2132017324;

    /**
     * The six boat ids have their own values and do not reuse the event_3 ones, again in character
     * order: 3_11 is 2132017235 and 3_2 is 2132017238.
     */
    public static int boat_event_3_2_title = 2132017238;
    public static int boat_event_3_3_title = 2132017239;
    public static int boat_event_3_6_title = 2132017240;
    public static int boat_event_3_11_title = 2132017235;
    public static int boat_event_3_12_title = 2132017236;
    public static int boat_event_3_16_title = 2132017237;

    /**
     * Sub-indices 10 to 17 take 2132018094 to 2132018101, 1 to 9 take 2132018102 to 2132018110,
     * and service_event_14_title is one past at 2132018111, separate from event_14_title
     * (2132017538).
     */
    public static int service_event_14_1_title = 2132018102;
    public static int service_event_14_2_title = 2132018103;
    public static int service_event_14_3_title = 2132018104;
    public static int service_event_14_4_title = 2132018105;
    public static int service_event_14_5_title = 2132018106;
    public static int service_event_14_6_title = 2132018107;
    public static int service_event_14_7_title = 2132018108;
    public static int service_event_14_8_title = 2132018109;
    public static int service_event_14_9_title = 2132018110;
    public static int service_event_14_10_title = 2132018094;
    public static int service_event_14_11_title = 2132018095;
    public static int service_event_14_12_title = 2132018096;
    public static int service_event_14_13_title = 2132018097;
    public static int service_event_14_14_title = 2132018098;
    public static int service_event_14_15_title = 2132018099;
    public static int service_event_14_16_title = 2132018100;
    public static int service_event_14_17_title = 2132018101;
    public static int service_event_14_title = 2132018111;

    /**
     * Most groups number their entries from 1, but event_6, event_7, event_19 and event_20 start
     * at 0; event_8_10 and event_8_11 (2132017744, 2132017745) precede event_8_1 (2132017746).
     */
    public static int event_1_1_title = 2132017592;
    public static int event_1_2_title = 2132017593;
    public static int event_1_3_title = 2132017594;
    public static int event_1_4_title = 2132017595;
    public static int event_1_5_title = 2132017596;
    public static int event_1_6_title = 2132017597;
    public static int event_1_7_title = 2132017598;
    public static int event_1_8_title = 2132017599;
    public static int event_2_1_title = 2132017615;
    public static int event_2_2_title = 2132017616;
    public static int event_2_3_title = 2132017617;
    public static int event_2_4_title = 2132017618;
    public static int event_2_5_title = 2132017619;
    public static int event_2_6_title = 2132017620;
    public static int event_2_7_title = 2132017621;
    public static int event_4_1_title = 2132017713;
    public static int event_4_2_title = 2132017714;
    public static int event_4_3_title = 2132017715;
    public static int event_4_4_title = 2132017716;
    public static int event_4_5_title = 2132017717;
    public static int event_4_6_title = 2132017718;
    public static int event_4_7_title = 2132017719;
    public static int event_4_8_title = 2132017720;
    public static int event_5_1_title = 2132017722;
    public static int event_5_2_title = 2132017723;
    public static int event_5_3_title = 2132017724;
    public static int event_5_4_title = 2132017725;
    public static int event_5_5_title = 2132017726;
    public static int event_5_6_title = 2132017727;
    public static int event_5_7_title = 2132017728;
    public static int event_5_8_title = 2132017729;
    public static int event_6_0_title = 2132017731;
    public static int event_6_1_title = 2132017732;
    public static int event_6_2_title = 2132017733;
    public static int event_6_3_title = 2132017734;
    public static int event_7_0_title = 2132017736;
    public static int event_7_1_title = 2132017737;
    public static int event_7_2_title = 2132017738;
    public static int event_7_3_title = 2132017739;
    public static int event_7_4_title = 2132017740;
    public static int event_7_5_title = 2132017741;
    public static int event_7_6_title = 2132017742;
    public static int event_8_1_title = 2132017746;
    public static int event_8_2_title = 2132017747;
    public static int event_8_3_title = 2132017748;
    public static int event_8_4_title = 2132017749;
    public static int event_8_5_title = 2132017750;
    public static int event_8_6_title = 2132017751;
    public static int event_8_7_title = 2132017752;
    public static int event_8_8_title = 2132017753;
    public static int event_8_9_title = 2132017754;
    public static int event_8_10_title = 2132017744;
    public static int event_8_11_title = 2132017745;
    public static int event_11_1_title = 2132017519;
    public static int event_11_2_title = 2132017520;
    public static int event_11_3_title = 2132017521;
    public static int event_12_1_title = 2132017523;
    public static int event_12_2_title = 2132017524;
    public static int event_13_1_title = 2132017526;
    public static int event_13_2_title = 2132017527;
    public static int event_13_3_title = 2132017528;
    public static int event_13_4_title = 2132017529;
    public static int event_13_5_title = 2132017530;
    public static int event_14_1_title = 2132017532;
    public static int event_14_2_title = 2132017533;
    public static int event_14_3_title = 2132017534;
    public static int event_14_4_title = 2132017535;
    public static int event_14_5_title = 2132017536;
    public static int event_14_6_title = 2132017537;
    public static int event_15_1_title = 2132017539;
    public static int event_15_2_title = 2132017540;
    public static int event_15_3_title = 2132017541;
    public static int event_15_4_title = 2132017542;
    public static int event_15_5_title = 2132017543;
    public static int event_15_6_title = 2132017544;
    public static int event_17_1_title = 2132017572;
    public static int event_17_2_title = 2132017573;
    public static int event_17_3_title = 2132017574;
    public static int event_17_4_title = 2132017575;
    public static int event_17_5_title = 2132017576;
    /**
     * event_19_title is declared much later, yet its value 2132017591 directly follows
     * event_19_0_title (2132017590).
     */
    public static int event_19_0_title = 2132017590;
    public static int event_20_0_title = 2132017601;
    public static int event_20_1_title = 2132017602;


    public static int event_32_1_title = 2132017623;
    public static int event_32_2_title = 2132017624;
    public static int event_32_3_title = 2132017625;
    public static int event_32_4_title = 2132017626;
    public static int event_32_5_title = 2132017627;
    public static int event_33_1_title = 2132017629;
    public static int event_33_2_title = 2132017630;
    public static int event_33_3_title = 2132017631;
    public static int event_33_4_title = 2132017632;
    public static int event_33_5_title = 2132017633;
    public static int event_34_1_title = 2132017635;
    public static int event_34_2_title = 2132017636;
    public static int event_35_1_title = 2132017638;
    public static int event_35_2_title = 2132017639;
    public static int event_35_3_title = 2132017640;
    public static int event_35_4_title = 2132017641;
    public static int event_35_5_title = 2132017642;

    public static int event_36_1_title = 2132017644;
    public static int event_36_2_title = 2132017645;
    public static int event_36_3_title = 2132017646;
    public static int event_36_4_title = 2132017647;
    public static int event_36_5_title = 2132017648;
    public static int event_37_0_title = 2132017650;
    public static int event_38_1_title = 2132017652;
    public static int event_38_2_title = 2132017653;
    public static int event_38_3_title = 2132017654;
    public static int event_38_4_title = 2132017655;
    public static int event_40_1_title = 2132017684;
    public static int event_40_2_title = 2132017685;
    public static int event_40_3_title = 2132017686;
    public static int event_40_4_title = 2132017687;
    public static int event_40_5_title = 2132017688;
    public static int event_41_0_title = 2132017690;
    public static int event_41_1_title = 2132017691;
    public static int event_41_2_title = 2132017692;
    public static int event_41_3_title = 2132017693;
    public static int event_41_4_title = 2132017694;
    public static int event_41_5_title = 2132017695;
    public static int event_41_6_title = 2132017696;
    /**
     * event_42 and event_43 skip sub-index 4, but their values stay contiguous, for example
     * 2132017698 to 2132017701 for 42_1, 42_2, 42_3 and 42_5, so a missing suffix leaves no unused
     * value.
     */
    public static int event_42_1_title = 2132017698;
    public static int event_42_2_title = 2132017699;
    public static int event_42_3_title = 2132017700;
    public static int event_42_5_title = 2132017701;
    public static int event_43_1_title = 2132017703;
    public static int event_43_2_title = 2132017704;
    public static int event_43_3_title = 2132017705;
    public static int event_43_5_title = 2132017706;
    public static int event_48_1_title = 2132017708;
    public static int event_48_2_title = 2132017709;
    public static int event_48_3_title = 2132017710;
    public static int event_48_4_title = 2132017711;

    /**
     * Plain titles with no numbered children still fall where the name order puts them:
     * event_9_title (2132017756) follows event_8_title (2132017755), and event_10_title
     * (2132017518) sits just below event_11_1_title (2132017519).
     */
    public static int event_3_title = 2132017683;
    public static int event_4_title = 2132017721;
    public static int event_5_title = 2132017730;
    public static int event_6_title = 2132017735;
    public static int event_7_title = 2132017743;
    public static int event_8_title = 2132017755;
    public static int event_9_title = 2132017756;
    public static int event_10_title = 2132017518;
    public static int event_11_title = 2132017522;
    public static int event_12_title = 2132017525;
    public static int event_13_title = 2132017531;
    public static int event_14_title = 2132017538;
    public static int event_15_title = 2132017545;
    public static int event_16_title = 2132017554;
    public static int event_17_title = 2132017577;
    public static int event_18_title = 2132017589;

    /**
     * All initializers are literals and none reads another field, so declaring event_20_title
     * before event_19_title, or reordering any fields, leaves every value unchanged.
     */
    public static int event_20_title = 2132017603;
    public static int event_19_title = 2132017591;
    public static int event_29_title = 2132017614;

    public static int event_32_title = 2132017628;
    public static int event_33_title = 2132017634;
    public static int event_34_title = 2132017637;
    public static int event_35_title = 2132017643;
    public static int event_36_title = 2132017649;
    public static int event_37_title = 2132017651;
    public static int event_38_title = 2132017656;
    public static int event_40_title = 2132017689;
    public static int event_41_title = 2132017697;

    public static int event_42_title = 2132017702;
    public static int event_43_title = 2132017707;
    public static int event_48_title = 2132017712;

    /**
     * Each _0 id is one below its plain title (2132017546 and 2132017547 for 166), and
     * event_16_title (2132017554) lands between event_169_title (2132017553) and event_170_0_title
     * (2132017555) because an underscore sorts after a digit.
     */
    public static int event_166_0_title = 2132017546;
    public static int event_166_title = 2132017547;
    public static int event_167_0_title = 2132017548;
    public static int event_167_title = 2132017549;
    public static int event_168_0_title = 2132017550;
    public static int event_168_title = 2132017551;
    public static int event_169_0_title = 2132017552;
    public static int event_169_title = 2132017553;
    public static int event_170_0_title = 2132017555;
    public static int event_170_title = 2132017556;
    public static int event_176_0_title = 2132017557;
    public static int event_176_title = 2132017558;
    public static int event_177_0_title = 2132017559;
    public static int event_177_1_title = 2132017560;
    public static int event_177_title = 2132017561;
    public static int event_178_0_title = 2132017562;
    public static int event_178_1_title = 2132017563;
    public static int event_178_title = 2132017564;
    public static int event_179_0_title = 2132017565;
    public static int event_179_1_title = 2132017566;
    public static int event_179_2_title = 2132017567;
    public static int event_179_3_title = 2132017568;
    public static int event_179_4_title = 2132017569;
    public static int event_179_5_title = 2132017570;
    public static int event_179_title = 2132017571;
    public static int event_182_0_title = 2132017578;
    public static int event_182_1_title = 2132017579;
    public static int event_182_2_title = 2132017580;
    public static int event_182_3_title = 2132017581;
    public static int event_182_4_title = 2132017582;
    public static int event_182_title = 2132017583;
    public static int event_183_title = 2132017584;
    public static int event_186_0_title = 2132017585;
    public static int event_186_title = 2132017586;
    public static int event_187_0_title = 2132017587;
    public static int event_187_title = 2132017588;
    public static int event_220_title = 2132017604;
    public static int event_230_0_title = 2132017605;
    public static int event_230_title = 2132017606;
    public static int event_231_0_title = 2132017607;
    public static int event_231_title = 2132017608;
    public static int event_232_0_title = 2132017609;
    public static int event_232_title = 2132017610;
    public static int event_233_0_title = 2132017611;
    public static int event_233_title = 2132017612;
    public static int event_250_title = 2132017613;


    /**
     * A button title comes one below the plain title for the same command: command_34_button_title
     * 2132017318 and command_34_title 2132017319, with the same pattern for 35 and 40.
     */
    public static int command_40_button_title = 2132017322;
    public static int command_34_button_title = 2132017318;
    public static int command_35_button_title = 2132017320;

    public static int command_255_title = 2132017309;

    /**
     * The same one-below pattern holds for these large numbers: command_57856_button_title is
     * 2132017335 and command_57856_title is 2132017336.
     */
    public static int command_57856_title = 2132017336;
    public static int command_57856_button_title = 2132017335;
    public static int command_57857_title = 2132017338;
    public static int command_57857_button_title = 2132017337;
    public static int command_24_title = 2132017306;
    public static int command_50_button_title = 2132017334;

    public static int command_33_button_title = 2132017316;
    public static int command_48_title = 2132017325;
    public static int command_49_title = 2132017326;

    /**
     * Nineteen command titles in the 58624 range fill 2132017339 to 2132017357 without gaps: 58624
     * to 58640 are consecutive, and 58647 and 58648 follow at 2132017356 and 2132017357 even
     * though no fields exist for 58641 to 58646.
     */
    public static int command_58624_title = 2132017339;
    public static int command_58625_title = 2132017340;
    public static int command_58626_title = 2132017341;
    public static int command_58627_title = 2132017342;
    public static int command_58628_title = 2132017343;
    public static int command_58629_title = 2132017344;
    public static int command_58630_title = 2132017345;
    public static int command_58631_title = 2132017346;

    public static int command_58632_title = 2132017347;
    public static int command_58633_title = 2132017348;
    public static int command_58634_title = 2132017349;
    public static int command_58635_title = 2132017350;
    public static int command_58647_title = 2132017356;
    public static int command_58648_title = 2132017357;

    public static int command_58636_title = 2132017351;
    public static int command_58637_title = 2132017352;
    public static int command_58638_title = 2132017353;
    public static int command_58639_title = 2132017354;
    public static int command_58640_title = 2132017355;

    /**
     * These last two titles sit one above their button titles: command_21_button_title is
     * 2132017301 and command_23_button_title is 2132017303.
     */
    public static int command_21_title = 2132017302;
    public static int command_23_title = 2132017304;
}
