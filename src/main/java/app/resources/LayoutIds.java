/*
 * Gives layout resources fixed integer ids as public static int fields read by name, with no
 * methods and no instance. Names are declared in character order and values rise with them, with
 * gaps between groups. Because of those gaps, the id of a related layout cannot be derived from
 * another by adding a fixed offset.
 */
package app.resources;

/**
 * Layout resource ids.
 */
public final class LayoutIds {
    /**
     * Private and empty, so the class is never instantiated from outside.
     */
    private LayoutIds() {}

    public static int fragment_bluetooth_control = 2131558468;

    public static int fragment_bluetooth_control_settings = 2131558469;

    public static int fragment_climate = 2131558474;

    public static int fragment_control = 2131558476;

    public static int fragment_control_device = 2131558478;

    public static int fragment_control_device_fullscreen_map = 2131558479;

    public static int fragment_control_device_normal_map = 2131558480;

    public static int fragment_control_device_without_bottom = 2131558481;

    public static int fragment_control_electro_device = 2131558482;

    public static int fragment_control_electro_device_without_bottom = 2131558483;

    public static int fragment_control_profile = 2131558484;

    public static int fragment_control_settings = 2131558485;

    public static int fragment_history = 2131558502;

    public static int fragment_last_events = 2131558503;

    /**
     * The fragment_main_view ids run without gaps from 2131558506 to 2131558526. Several skins
     * have a _tpms_skin twin, but the offset varies: cross_tpms is cross + 1, while electro_tpms
     * is 2131558513, three above electro, because electro_t_skin and its twin sort in between.
     * Boat, camper and moto have no twin.
     */
    public static int fragment_main_view_boat_skin = 2131558506;

    public static int fragment_main_view_camper_skin = 2131558507;

    public static int fragment_main_view_cross_skin = 2131558508;

    public static int fragment_main_view_cross_tpms_skin = 2131558509;

    public static int fragment_main_view_electro_skin = 2131558510;

    public static int fragment_main_view_electro_t_skin = 2131558511;

    public static int fragment_main_view_electro_t_tpms_skin = 2131558512;

    public static int fragment_main_view_electro_tpms_skin = 2131558513;

    public static int fragment_main_view_mazda_skin = 2131558514;

    public static int fragment_main_view_mazda_tpms_skin = 2131558515;

    public static int fragment_main_view_moto_skin = 2131558516;

    public static int fragment_main_view_multivan_skin = 2131558517;

    public static int fragment_main_view_multivan_tpms_skin = 2131558518;

    /**
     * The twin of fragment_main_view_skin is fragment_main_view_tpms_skin at 2131558524, five
     * values higher, not the next field.
     */
    public static int fragment_main_view_skin = 2131558519;

    public static int fragment_main_view_teslax_skin = 2131558520;

    public static int fragment_main_view_teslax_tpms_skin = 2131558521;

    public static int fragment_main_view_tlc300_skin = 2131558522;

    public static int fragment_main_view_tlc300_tpms_skin = 2131558523;

    public static int fragment_main_view_tpms_skin = 2131558524;

    public static int fragment_main_view_truck_skin = 2131558525;

    public static int fragment_main_view_truck_tpms_skin = 2131558526;

    /**
     * nav12 and nav_12 are two different spellings used by these three ids; each must be
     * referenced exactly as declared.
     */
    public static int fragment_nav12_state_fullscreen_map = 2131558528;

    public static int fragment_nav12_state_normal_map = 2131558529;

    public static int fragment_nav_12_state = 2131558530;

    public static int fragment_nav_state = 2131558537;

    /**
     * The nine fragment_second_view ids are consecutive, 2131558553 to 2131558561; unlike the main
     * view group, they include 2d and lack boat, camper, electro_t, teslax and the tpms twins.
     */
    public static int fragment_second_view_2d_skin = 2131558553;

    public static int fragment_second_view_cross_skin = 2131558554;

    public static int fragment_second_view_electro_skin = 2131558555;

    public static int fragment_second_view_mazda_skin = 2131558556;

    public static int fragment_second_view_moto_skin = 2131558557;

    public static int fragment_second_view_multivan_skin = 2131558558;

    public static int fragment_second_view_skin = 2131558559;

    public static int fragment_second_view_tlc300_skin = 2131558560;

    public static int fragment_second_view_truck_skin = 2131558561;

    public static int fragment_status_line = 2131558565;

    public static int fragment_without_skin_view = 2131558569;

    public static int history_setion_header = 2131558571;

    public static int layout_control_map = 2131558580;

    public static int layout_dms_item = 2131558583;

    public static int layout_event_detail = 2131558584;

    public static int layout_history_event_item = 2131558585;

    public static int layout_history_service_event_item = 2131558586;

    public static int layout_history_track_end_item = 2131558587;

    public static int layout_history_track_start_item = 2131558588;

    public static int layout_history_uncknown_event_item = 2131558589;

    public static int layout_relay_item = 2131558590;

    public static int layout_status_item = 2131558591;

    public static int map_expanded = 2131558597;

    public static int map_normal = 2131558598;

    /**
     * Last and highest id, 98 above map_normal.
     */
    public static int simple_list_item_1 = 2131558696;
}
