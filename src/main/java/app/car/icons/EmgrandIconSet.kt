package app.car.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.carview.CarStatusDrawer
import extensions.tint
import r2.l_2

/**
 * Emgrand icon set for the car status drawer. Every getter maps one car state to a resource in
 * EmgrandIconIds, loaded with the context handed to the base drawer.
 */
class EmgrandIconSet(context: Context) : CarStatusDrawer(context) {

    override fun getLowGlassWaterLevel(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_empty_water_top)

    override fun getFrontLeftDoorOpenedPaint(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_opened_paint_top)

    override fun getFrontLeftDoorOpenedFlare(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_opened_flare_top)

    override fun getFrontLeftOpenedWindow(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_front_left_window_opened_top)

    override fun getFrontRightDoorOpenedPaint(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_opened_paint_top)

    override fun getFrontRightOpenedWindow(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_front_right_window_opened_top)

    override fun getBackLeftDoorOpenedPaint(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_opened_paint_top)

    override fun getBackLeftDoorOpenedFlare(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_opened_flare_top)

    override fun getBackLeftOpenedWindow(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_back_left_window_opened_top)

    override fun getFrontRightDoorOpenedFlare(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_opened_flare_top)

    override fun getBackRightDoorOpenedPaint(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_opened_paint_top)

    override fun getBackRightDoorOpenedFlare(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_opened_flare_top)

    override fun getBackRightOpenedWindow(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_back_right_window_opened_top)

    override fun getTrunkOpenedPaint(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_trunk_opened_paint_top)

    override fun getTrunkOpenedFlare(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_trunk_opened_flare_top)

    /**
     * Alarm icons reuse the opened-door artwork and differ from it only by the red tint applied
     * here. The safe call skips tinting when no drawable is found, and the getter then returns
     * null. The same colour string appears in all five tinted alarm getters, so a change to it
     * must be made in each.
     */
    override fun getFrontLeftAlarmIcon(): Drawable? =
        l_2.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_opened_top)
            ?.apply { tint("#BA162E") }

    /**
     * The hood is the one alarm icon with its own alarmed resource, and it is returned untinted.
     */
    override fun getHoodAlarmIcon(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_hood_alarmed_top)

    override fun getFrontRightAlarmIcon(): Drawable? =
        l_2.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_opened_top)
            ?.apply { tint("#BA162E") }

    override fun getBackLeftAlarmIcon(): Drawable? =
        l_2.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_opened_top)
            ?.apply { tint("#BA162E") }

    override fun getBackRightAlarmIcon(): Drawable? =
        l_2.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_opened_top)
            ?.apply { tint("#BA162E") }

    override fun getTrunkAlarmIcon(): Drawable? =
        l_2.getDrawable(context, EmgrandIconIds.emgrand_trunk_opened_top)
            ?.apply { tint("#BA162E") }

    override fun getSirenMode1(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_siren_mode_1_top)

    override fun getSirenMode2(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_siren_mode_2_top)

    /**
     * These untinted opened-door getters load the same resources that the alarm getters above tint
     * red.
     */
    override fun getFrontLeftDoorOpened(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_opened_top)

    override fun getFrontRightDoorOpened(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_opened_top)

    override fun getBackLeftDoorOpened(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_opened_top)

    override fun getBackRightDoorOpened(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_opened_top)

    override fun getTrunkOpened(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_trunk_opened_top)

    /**
     * The opened hood and the hood alarm load the same resource, so the two states look identical.
     */
    override fun getHoodOpened(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_hood_alarmed_top)

    override fun getFrontLeftDoorClosedPaint(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_closed_paint_top)

    override fun getFrontRightDoorClosedPaint(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_closed_paint_top)

    override fun getBackLeftDoorClosedPaint(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_closed_paint_top)

    override fun getBackRightDoorClosedPaint(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_closed_paint_top)

    override fun getTrunkClosedPaint(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_trunk_closed_paint_top)

    override fun getFrontLeftDoorClosed(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_closed_top)

    override fun getFrontRightDoorClosed(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_closed_top)

    override fun getBackLeftDoorClosed(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_closed_top)

    override fun getBackRightDoorClosed(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_closed_top)

    override fun getTrunkClosed(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_trunk_closed_top)

    override fun getFrontLeftDoorClosedFlare(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_closed_flare_top)

    override fun getFrontRightDoorClosedFlare(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_closed_flare_top)

    override fun getBackLeftDoorClosedFlare(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_closed_flare_top)

    override fun getBackRightDoorClosedFlare(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_closed_flare_top)

    override fun getTrunkClosedFlare(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_trunk_closed_flare_top)

    override fun getBodyOpenedDoors(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_body_opened_doors_top)

    override fun getBodyClosedDoors(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_body_closed_doors_top)

    override fun getBodyBasePaint(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_body_base_paint_top)

    override fun getBodyBaseFlare(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_body_base_flare_top)

    override fun getBodyShine(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_body_base_shine_top)

    /**
     * The numbered event getters are each bound to one indicator. This one shows lights on, events
     * 2 and 3 show the external-sensor alert and main zones, 4 and 5 the shock-sensor alert and
     * main zones, 8 tilt and 9 movement.
     */
    override fun getEventIcon(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_lights_on_top)

    override fun getHandsFreeLock(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_hf_lock)

    override fun getHandsFreeUnLock(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_hf_unlock)

    override fun getIgnitionOn(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_ignition_on_top)

    override fun getParking(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_parking_on_top)

    override fun getPreheater(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_preheater_enabled_top)

    override fun getEvent2Icon(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_ext_sensor_alert_zone_top)

    /**
     * The disabled external-sensor variants use the "_off" resources of the same two zones as
     * events 2 and 3.
     */
    override fun getExtSensorDisabledAlert(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_ext_sensor_alert_zone_off_top)

    override fun getExtSensorDisabledMain(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_ext_sensor_main_zone_off_top)

    override fun getEvent3Icon(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_ext_sensor_main_zone_top)


    override fun getEvent4Icon(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_shosk_sensor_alert_zone_top)

    /**
     * The disabled shock-sensor variants use the "_off" resources of the same two zones as events
     * 4 and 5.
     */
    override fun getShockSensorDisabledAlert(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_shock_sensor_alert_zone_off_top)

    override fun getShockSensorDisabledMain(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_shock_sensor_main_zone_off_top)

    override fun getEvent5Icon(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_shosk_sensor_main_zone_top)

    override fun getBrakeOn(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_brakes_on_top)

    override fun getEvent8Icon(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_tilt_sensor)

    override fun getEvent9Icon(): Drawable? = l_2.getDrawable(context, EmgrandIconIds.emgrand_move_sensor)

    /**
     * This always returns null, so this set supplies no parking-lights icon and that state has
     * nothing to draw.
     */
    override fun getParkingLightsOn(): Drawable? = null
}
