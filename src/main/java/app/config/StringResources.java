/*
 * Holds a list of integer ids, one per public static field, in a class that cannot be
 * instantiated; callers read a field by name to get its number. Fields are sorted alphabetically
 * by name, and their values rise in that same order, from 2132017180 to 2132018217, with gaps
 * between many neighbours. The fields are not final, so their values are assigned when the class
 * initialises. Nothing in the class groups or indexes related entries: each field must be
 * referenced by its own name.
 */
package app.config;

/**
 * Has only static fields and a private constructor, so it acts as a namespace for the ids rather
 * than as an object type.
 */
public final class StringResources {
    /**
     * The three acelerometr_ fields have consecutive values 2132017180 to 2132017182, but the next
     * field jumps to 2132017201, a gap of 19. Because the values are not evenly spaced, a field's
     * value cannot be worked out from its position in this list.
     */
    public static int acelerometr_enabled_label = 2132017180;
    public static int acelerometr_sensitivity_label = 2132017181;
    public static int acelerometr_timeout_label = 2132017182;
    public static int agps_enabled_label = 2132017201;
    public static int alarm_push_sound_label = 2132017203;
    public static int angle_sensor_label = 2132017206;
    public static int angle_sensor_main_level_label = 2132017207;
    public static int app_control_settings = 2132017208;
    public static int app_main_settings = 2132017209;
    public static int app_notifications_settings = 2132017212;
    public static int applying_settings_message = 2132017215;
    public static int auto_label = 2132017217;
    public static int autostart_engine_label = 2132017218;
    public static int background_mode_label = 2132017220;
    public static int balance_notification_label = 2132017222;
    public static int balance_phone_label = 2132017223;
    public static int battery_temp_label = 2132017225;
    public static int bluetooth_device_label = 2132017227;
    public static int bluetooth_device_unpaired_confirm_message = 2132017228;
    public static int bluetooth_device_unpaired_message = 2132017229;
    /**
     * Fields ending in _skin_type_label are placed by name rather than together, so bmw_ at
     * 2132017234 and teslax_ at 2132018158 are far apart. Any code that needs every skin type has
     * to name each field.
     */
    public static int bmw_skin_type_label = 2132017234;
    public static int boat_skin_type_label = 2132017241;
    public static int camper_skin_type_label = 2132017262;
    public static int change_device_label = 2132017264;
    public static int confirm_pin_code_label = 2132017384;
    public static int consider_fuel_label = 2132017387;
    public static int control_bottom_panel_empty_type_label = 2132017389;
    public static int control_bottom_panel_events_type_label = 2132017390;
    public static int control_bottom_panel_map_type_label = 2132017391;
    public static int control_bottom_panel_type_label = 2132017392;
    public static int coordinates_notification_label = 2132017396;
    public static int create_pin_code_label = 2132017400;
    public static int crossover_skin_type_label = 2132017401;
    public static int dark_theme_label = 2132017411;
    public static int device_name_label = 2132017463;
    public static int device_phone_label = 2132017465;
    public static int dont_stop_preheater_label = 2132017492;
    public static int electro_skin_type_label = 2132017496;
    public static int emgrand_skin_type_label = 2132017498;
    public static int enable_control_sound_label = 2132017500;
    public static int enable_engine_rpms_label = 2132017501;
    public static int enable_engine_temp_label = 2132017502;
    public static int enable_internal_temp_label = 2132017503;
    public static int enable_pin_code_label = 2132017505;
    public static int enable_tmps_sensors_label = 2132017508;
    public static int enable_turbotimer_label = 2132017509;
    public static int engine_blocking_enabled_label = 2132017511;
    /**
     * every_day_label at 2132017758 is 247 above engine_blocking_enabled_label at 2132017511, the
     * widest gap between neighbours in this list.
     */
    public static int every_day_label = 2132017758;
    public static int exit_mode_label = 2132017759;
    public static int ext_sensor_alert_level_label = 2132017763;
    public static int ext_sensor_label = 2132017764;
    public static int ext_sensor_main_level_label = 2132017765;
    /**
     * Fields named after days follow alphabetical order, not the order of the week: friday_label
     * is 2132017782 while monday_label is 2132017887. Sorting these ids therefore does not put the
     * days in sequence.
     */
    public static int friday_label = 2132017782;
    public static int fuel_disable_label = 2132017783;
    public static int fuel_level_label = 2132017784;
    public static int fuel_liters_can_label = 2132017785;
    public static int fuel_liters_tanks_label = 2132017786;
    public static int fuel_mileage_reserve_label = 2132017787;
    public static int fuel_percent_can_label = 2132017788;
    public static int gsm_commands_label = 2132017798;
    /**
     * Each _path field sits right after the _label field with the same prefix and takes the next
     * value, here 2132017798 and 2132017799. The same pairing holds for instruction, service_mode
     * and token_disable.
     */
    public static int gsm_commands_path = 2132017799;
    public static int heater_type_label = 2132017800;
    public static int instruction_label = 2132017815;
    public static int instruction_path = 2132017816;
    public static int language_label = 2132017824;
    public static int leaf_skin_type_label = 2132017825;
    public static int light_theme_label = 2132017828;
    public static int lin_imput_block_label = 2132017829;
    public static int map_type_label = 2132017856;
    public static int mazda_cx5_skin_type_label = 2132017880;
    public static int mileage_can_kilometers_label = 2132017881;
    public static int mileage_can_miles_label = 2132017882;
    public static int mileage_disable_label = 2132017883;
    public static int mileage_gps_label = 2132017884;
    public static int mileage_label = 2132017885;
    public static int monday_label = 2132017887;
    public static int moto_skin_type_label = 2132017889;
    public static int moto_sport_skin_type_label = 2132017890;
    public static int moving_sensor_label = 2132017891;
    public static int moving_sensor_main_level_label = 2132017892;
    public static int multivan_skin_type_label = 2132017956;
    public static int nav_coord_label = 2132017963;
    public static int nav_main_settings_label = 2132017964;
    public static int nav_mode_statuses_indication_settings_label = 2132017965;
    public static int nav_phones_settings_label = 2132017966;
    public static int nav_settings_saved_message = 2132017967;
    public static int nav_tracking_label = 2132017968;
    public static int nav_tracking_mode_duration_info_label = 2132017969;
    public static int nav_tracking_mode_duration_label = 2132017970;
    public static int nav_tracking_mode_info_label = 2132017971;
    public static int nav_tracking_mode_label = 2132017972;
    public static int need_restart_app_message = 2132017974;
    public static int noskin_skin_type_label = 2132017983;
    /**
     * The three notification_phone_ fields run 2132017988 to 2132017990, one apart. Only the
     * separate fields expose them, so a fourth would need its own field.
     */
    public static int notification_phone_1_label = 2132017988;
    public static int notification_phone_2_label = 2132017989;
    public static int notification_phone_3_label = 2132017990;
    public static int out_temp_disable_label = 2132017997;
    public static int out_temp_label = 2132017998;
    public static int out_temp_sensor_label = 2132017999;
    public static int out_temp_weather_label = 2132018000;
    public static int period_label = 2132018021;
    public static int periodically_label = 2132018023;
    /**
     * The phone_typeN fields are consecutive, 2132018025 to 2132018029 for N from 1 to 5. Even so,
     * each one is read by name, not by adding N to a base value.
     */
    public static int phone_type_phone1_label = 2132018025;
    public static int phone_type_phone2_label = 2132018026;
    public static int phone_type_phone3_label = 2132018027;
    public static int phone_type_phone4_label = 2132018028;
    public static int phone_type_phone5_label = 2132018029;
    /**
     * Unlike most neighbours, this name has no _label, _message, _path or _settings suffix. Its
     * place still follows alphabetical order, between preheater_ entries that do end in _label.
     */
    public static int preheater_instead_of_auto_start = 2132018033;
    public static int preheater_start_temp_label = 2132018034;
    public static int preheater_stop_temp_label = 2132018035;
    public static int preheater_working_time_label = 2132018036;
    public static int push_settings_rules_label = 2132018043;
    public static int push_sound_label = 2132018044;
    public static int reset_pin_label = 2132018055;
    public static int restart_label = 2132018058;
    public static int rhm_block_label = 2132018062;
    public static int saturday_label = 2132018077;
    public static int save_mode_time_label = 2132018079;
    public static int schedule_autostart_label = 2132018080;
    public static int schedule_tap_info_message = 2132018081;
    public static int sedan_2d_skin_type_label = 2132018088;
    public static int sedan_skin_type_label = 2132018089;
    public static int service_mode_label = 2132018113;
    public static int service_mode_path = 2132018114;
    public static int settings_data_label = 2132018115;
    public static int settings_does_not_read_message = 2132018116;
    public static int settings_engine_label = 2132018117;
    public static int settings_notifications_label = 2132018118;
    public static int settings_preheater_label = 2132018120;
    public static int settings_sensors_label = 2132018121;
    public static int settings_updated_message = 2132018122;
    public static int shock_sensor_alert_level_label = 2132018123;
    public static int shock_sensor_label = 2132018124;
    public static int shock_sensor_main_level_label = 2132018125;
    public static int skin_color_label = 2132018131;
    public static int skin_type_label = 2132018132;
    public static int start_engine_label = 2132018135;
    public static int stop_engine_label = 2132018139;
    public static int sunday_label = 2132018143;
    public static int suv_2d_skin_type_label = 2132018146;
    public static int system_language_label = 2132018148;
    public static int system_theme_label = 2132018149;
    public static int temp_label = 2132018154;
    public static int temp_start_label = 2132018155;
    public static int temp_stop_label = 2132018156;
    public static int teslax_skin_type_label = 2132018158;
    /**
     * Each text_setting_title_ field that has a _warning variant is followed by it at the next
     * value, for example 2132018161 and 2132018162. The two fields are still read independently.
     */
    public static int text_setting_title_activation_period = 2132018161;
    public static int text_setting_title_activation_period_warning = 2132018162;
    public static int text_setting_title_basic_activation_period = 2132018163;
    public static int text_setting_title_basic_activation_period_warning = 2132018164;
    public static int text_setting_title_gps_activation_number = 2132018165;
    public static int text_setting_title_gps_determine_coord_timeout = 2132018166;
    public static int text_setting_title_gps_determine_coord_timeout_warning = 2132018167;
    public static int text_setting_title_mode_statuses_auto_timezone_detect = 2132018168;
    public static int text_setting_title_mode_statuses_incr_pos_accur = 2132018169;
    public static int text_setting_title_use_gps = 2132018170;
    public static int theme_label = 2132018171;
    public static int thursday_label = 2132018172;
    public static int time_label = 2132018173;
    /**
     * time_stop_label at 2132018186 is 13 above time_label at 2132018173, so the values here are
     * sorted but not contiguous.
     */
    public static int time_stop_label = 2132018186;
    public static int time_zone_label = 2132018187;
    public static int tlc300_skin_type_label = 2132018188;
    public static int token_disable_label = 2132018191;
    public static int token_disable_path = 2132018192;
    public static int tracking_block_label = 2132018200;
    public static int trans_alarm_event_label = 2132018201;
    public static int trans_auto_gsm_label = 2132018202;
    public static int trans_roaming_label = 2132018203;
    public static int tuesday_label = 2132018204;
    public static int turbotimer_work_time_label = 2132018205;
    public static int voltage_label = 2132018215;
    public static int voltage_start_label = 2132018216;
    /**
     * Last and highest value in the list, 2132018217.
     */
    public static int wednesday_label = 2132018217;

    /**
     * Being private, the constructor blocks instances, so the fields are reached only through the
     * class name.
     */
    private StringResources() {}
}
