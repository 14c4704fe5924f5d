/*
 * Supplies the model-specific pictures that the CarStatusDrawer base class asks for, one override
 * per car part and state. Every getter looks up a single resource from EmgrandIconIds through
 * ContextColors.getDrawable, using the context handed to the base class, and returns whatever that
 * lookup gives, null included. No field or cache is kept here, so each call does a new lookup.
 * Only the five door and trunk alarm getters change the result, tinting the opened-state picture
 * with one fixed colour string. getParkingLightsOn is the one getter that returns null without any
 * lookup.
 */
package app.car.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.carview.CarStatusDrawer
import compat.ContextColors
import extensions.tint

/**
 * The constructor only passes the context up to CarStatusDrawer, and the getters read it back
 * through the inherited context property. Adding a new state means overriding the matching base
 * getter and pointing it at an EmgrandIconIds entry.
 */
class EmgrandIconSet(context: Context) : CarStatusDrawer(context) {

    /**
     * The low glass-water state reuses the empty-water resource as it is, with no tint or level
     * scaling.
     */
    override fun getLowGlassWaterLevel(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_empty_water_top)

    /**
     * Opened doors come as separate paint and flare resources per door, so the base class can
     * combine the two layers. Each door getter here only selects the resource for its layer.
     */
    override fun getFrontLeftDoorOpenedPaint(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_opened_paint_top)

    override fun getFrontLeftDoorOpenedFlare(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_opened_flare_top)

    /**
     * Window getters are separate from door getters, so a window can be shown open while its door
     * is shown closed.
     */
    override fun getFrontLeftOpenedWindow(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_left_window_opened_top)

    override fun getFrontRightDoorOpenedPaint(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_opened_paint_top)

    override fun getFrontRightOpenedWindow(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_right_window_opened_top)

    override fun getBackLeftDoorOpenedPaint(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_opened_paint_top)

    override fun getBackLeftDoorOpenedFlare(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_opened_flare_top)

    override fun getBackLeftOpenedWindow(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_left_window_opened_top)

    override fun getFrontRightDoorOpenedFlare(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_opened_flare_top)

    override fun getBackRightDoorOpenedPaint(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_opened_paint_top)

    override fun getBackRightDoorOpenedFlare(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_opened_flare_top)

    override fun getBackRightOpenedWindow(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_right_window_opened_top)

    /**
     * The trunk follows the same paint and flare split as the doors.
     */
    override fun getTrunkOpenedPaint(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_trunk_opened_paint_top)

    override fun getTrunkOpenedFlare(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_trunk_opened_flare_top)

    /**
     * The alarm picture is the plain opened-door resource with a tint applied. apply returns that
     * same drawable after tint runs on it. If the lookup yields null, the safe call skips the tint
     * and null is returned.
     */
    override fun getFrontLeftAlarmIcon(): Drawable? =
        ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_opened_top)
            ?.apply { tint("#BA162E") }

    /**
     * The hood has no tinted variant, so the alarm getter returns the hood resource untouched.
     * getHoodOpened below returns the same resource.
     */
    override fun getHoodAlarmIcon(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_hood_alarmed_top)

    /**
     * Same pattern as the front-left alarm: opened-door resource plus the shared colour string.
     * Changing the alarm colour means editing each of the five copies.
     */
    override fun getFrontRightAlarmIcon(): Drawable? =
        ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_opened_top)
            ?.apply { tint("#BA162E") }

    override fun getBackLeftAlarmIcon(): Drawable? =
        ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_opened_top)
            ?.apply { tint("#BA162E") }

    override fun getBackRightAlarmIcon(): Drawable? =
        ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_opened_top)
            ?.apply { tint("#BA162E") }

    /**
     * The trunk alarm tints the plain trunk-opened resource, not its paint or flare layers.
     */
    override fun getTrunkAlarmIcon(): Drawable? =
        ContextColors.getDrawable(context, EmgrandIconIds.emgrand_trunk_opened_top)
            ?.apply { tint("#BA162E") }

    /**
     * The two siren modes map to two distinct resources, chosen by which getter the base class
     * calls.
     */
    override fun getSirenMode1(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_siren_mode_1_top)

    override fun getSirenMode2(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_siren_mode_2_top)

    /**
     * These plain opened-state getters return the same resources the alarm getters tint, but
     * without the colour change.
     */
    override fun getFrontLeftDoorOpened(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_opened_top)

    override fun getFrontRightDoorOpened(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_opened_top)

    override fun getBackLeftDoorOpened(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_opened_top)

    override fun getBackRightDoorOpened(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_opened_top)

    override fun getTrunkOpened(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_trunk_opened_top)

    /**
     * The hood-opened state deliberately shares the hood alarm resource, since no separate
     * hood-opened id is used here.
     */
    override fun getHoodOpened(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_hood_alarmed_top)

    /**
     * Closed doors mirror the opened set, with paint, flare and a plain picture per door and for
     * the trunk, so a part can switch state by swapping resources layer by layer.
     */
    override fun getFrontLeftDoorClosedPaint(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_closed_paint_top)

    override fun getFrontRightDoorClosedPaint(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_closed_paint_top)

    override fun getBackLeftDoorClosedPaint(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_closed_paint_top)

    override fun getBackRightDoorClosedPaint(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_closed_paint_top)

    override fun getTrunkClosedPaint(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_trunk_closed_paint_top)

    override fun getFrontLeftDoorClosed(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_closed_top)

    override fun getFrontRightDoorClosed(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_closed_top)

    override fun getBackLeftDoorClosed(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_closed_top)

    override fun getBackRightDoorClosed(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_closed_top)

    override fun getTrunkClosed(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_trunk_closed_top)

    override fun getFrontLeftDoorClosedFlare(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_closed_flare_top)

    override fun getFrontRightDoorClosedFlare(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_closed_flare_top)

    override fun getBackLeftDoorClosedFlare(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_closed_flare_top)

    override fun getBackRightDoorClosedFlare(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_closed_flare_top)

    override fun getTrunkClosedFlare(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_trunk_closed_flare_top)

    /**
     * The body comes as separate opened-doors and closed-doors outlines, plus base paint, base
     * flare and shine layers further down.
     */
    override fun getBodyOpenedDoors(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_body_opened_doors_top)

    override fun getBodyClosedDoors(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_body_closed_doors_top)

    override fun getBodyBasePaint(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_body_base_paint_top)

    override fun getBodyBaseFlare(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_body_base_flare_top)

    /**
     * getBodyShine maps to the resource whose id ends in base_shine, keeping it in line with the
     * other body base layers.
     */
    override fun getBodyShine(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_body_base_shine_top)

    /**
     * The numbered event getters are mapped by position only. Event maps to lights-on, Event2 and
     * Event3 to the external sensor zones, Event4 and Event5 to the shock sensor zones, and Event8
     * and Event9 to the tilt and move sensors.
     */
    override fun getEventIcon(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_lights_on_top)

    /**
     * The hands-free lock, hands-free unlock, tilt-sensor and move-sensor ids have no _top suffix,
     * unlike the rest. They are still looked up the same way.
     */
    override fun getHandsFreeLock(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_hf_lock)

    override fun getHandsFreeUnLock(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_hf_unlock)

    override fun getIgnitionOn(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_ignition_on_top)

    override fun getParking(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_parking_on_top)

    override fun getPreheater(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_preheater_enabled_top)

    override fun getEvent2Icon(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_ext_sensor_alert_zone_top)

    /**
     * Each sensor has a disabled picture for its alert zone and one for its main zone. The
     * matching enabled pictures are returned by the numbered event getters around them.
     */
    override fun getExtSensorDisabledAlert(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_ext_sensor_alert_zone_off_top)

    override fun getExtSensorDisabledMain(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_ext_sensor_main_zone_off_top)

    override fun getEvent3Icon(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_ext_sensor_main_zone_top)


    /**
     * The shosk spelling in the two shock-zone ids is used exactly as the ids are declared in
     * EmgrandIconIds.
     */
    override fun getEvent4Icon(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_shosk_sensor_alert_zone_top)

    override fun getShockSensorDisabledAlert(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_shock_sensor_alert_zone_off_top)

    override fun getShockSensorDisabledMain(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_shock_sensor_main_zone_off_top)

    override fun getEvent5Icon(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_shosk_sensor_main_zone_top)

    override fun getBrakeOn(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_brakes_on_top)

    /**
     * The tilt and move sensors have only an active picture, with no disabled alert or main
     * variants like the other sensors.
     */
    override fun getEvent8Icon(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_tilt_sensor)

    override fun getEvent9Icon(): Drawable? = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_move_sensor)

    /**
     * Parking lights have no resource for this model, so null is returned directly. Callers must
     * already accept null, since every other getter here can also return it.
     */
    override fun getParkingLightsOn(): Drawable? = null
}
