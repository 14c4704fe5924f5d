/*
 * Supplies a drawable for each car status slot that CarStatusDrawer declares, fixed to the cross
 * body type. Each getter resolves one CrossIconIds entry through ContextColors.getDrawable, using
 * the context inherited from the base class, which receives the constructor argument. The class
 * keeps no state between calls, so the getters can run in any order and repeatedly. Body parts
 * often have plain, paint and flare ids fetched by separate getters. One getter skips the lookup
 * and returns null.
 */
package app.drawable.cross

import android.content.Context
import android.graphics.drawable.Drawable
import app.carview.CarStatusDrawer
import compat.ContextColors

/**
 * Supplies the top-view car status icons for the cross body type.
 */
class CrossIconProvider2 constructor(context: Context) : CarStatusDrawer(context) {
    /**
     * Resolves the alarmed-trunk icon from the inherited context and hands back the nullable
     * result of ContextColors.getDrawable unchanged, as most getters below do.
     */
    override fun getTrunkAlarmIcon(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_trunk_alarmed_top)
    }

    override fun getIgnitionOn(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_ignition_on_top)
    }

    /**
     * The shock sensor has separate main-zone and alert-zone ids for its disabled state; this
     * getter takes the main-zone-off icon and the next one takes the alert-zone-off icon.
     */
    override fun getShockSensorDisabledMain(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_shock_sensor_main_zone_off_top)
    }

    override fun getShockSensorDisabledAlert(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_shock_sensor_alert_zone_off_top)
    }

    /**
     * The numbered event getters map to sensor zones: event 2 is the external sensor alert zone, 3
     * the external main zone, 4 the shock sensor alert zone and 5 the shock sensor main zone.
     */
    override fun getEvent2Icon(): Drawable? {
        return ContextColors.getDrawable(
            context,
            CrossIconIds.cross_ext_sensor_alert_zone_top
        )
    }

    override fun getEvent3Icon(): Drawable? {
        return ContextColors.getDrawable(
            context,
            CrossIconIds.cross_ext_sensor_main_zone_top
        )
    }

    override fun getEvent4Icon(): Drawable? {
        return ContextColors.getDrawable(
            context,
            CrossIconIds.cross_shosk_sensor_alert_zone_top
        )
    }

    override fun getEvent5Icon(): Drawable? {
        return ContextColors.getDrawable(
            context,
            CrossIconIds.cross_shosk_sensor_main_zone_top
        )
    }

    /**
     * The closed trunk comes as two ids, flare and paint, each fetched by its own getter, while
     * the opened trunk has a matching pair two getters below.
     */
    override fun getTrunkClosedFlare(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_trunk_closed_top_flare)
    }

    override fun getTrunkClosedPaint(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_trunk_closed_top_paint)
    }

    override fun getTrunkOpenedFlare(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_trunk_opened_top_flare)
    }

    /**
     * The unnumbered event getter resolves to the lights-on icon rather than to a sensor zone like
     * the numbered event getters.
     */
    override fun getEventIcon(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_lights_on_top)
    }

    override fun getTrunkOpenedPaint(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_trunk_opened_top_paint)
    }

    /**
     * The rear windows use one id per side for the opened state; the front windows follow the same
     * pattern in the next two getters.
     */
    override fun getBackRightOpenedWindow(): Drawable? {
        return ContextColors.getDrawable(
            context,
            CrossIconIds.cross_back_right_window_opened_top
        )
    }

    override fun getBackLeftOpenedWindow(): Drawable? {
        return ContextColors.getDrawable(
            context,
            CrossIconIds.cross_back_left_window_opened_top
        )
    }

    override fun getFrontLeftOpenedWindow(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_front_left_window_opened_top)
    }

    override fun getFrontRightOpenedWindow(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_front_right_window_opened_top)
    }

    /**
     * Resolves the icon for an enabled preheater.
     */
    override fun getPreheater(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_preheater_enabled_top)
    }

    /**
     * Event 8 resolves to the tilt sensor icon and event 9 below to the move sensor icon; unlike
     * most ids here, these two have no _top suffix.
     */
    override fun getEvent8Icon(): Drawable? {
        return ContextColors.getDrawable(
            context,
            CrossIconIds.cross_tilt_sensor
        )
    }

    override fun getEvent9Icon(): Drawable? {
        return ContextColors.getDrawable(
            context,
            CrossIconIds.cross_move_sensor
        )
    }

    /**
     * Each siren mode has its own id: mode 2 here and mode 1 in the next getter.
     */
    override fun getSirenMode2(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_siren_mode_2_top)
    }

    override fun getSirenMode1(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_siren_mode_1_top)
    }

    /**
     * The hands-free lock and unlock getters resolve ids without the _top suffix that most others
     * carry.
     */
    override fun getHandsFreeLock(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_hf_lock)
    }

    override fun getHandsFreeUnLock(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_hf_unlock)
    }

    /**
     * The body base is split across three ids, shine, flare and paint, each returned by its own
     * getter.
     */
    override fun getBodyShine(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_body_top_shine)
    }

    override fun getBodyBaseFlare(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_body_top_flare)
    }

    override fun getBodyBasePaint(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_body_top_paint)
    }

    /**
     * Opened and closed doors each have a paint id per door, and the flare ids appear in later
     * getters.
     */
    override fun getFrontRightDoorOpenedPaint(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_front_right_door_opened_top_paint)
    }

    override fun getBackRightDoorOpenedPaint(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_back_right_door_opened_top_paint)
    }

    override fun getBackLeftDoorOpenedPaint(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_back_left_door_opened_top_paint)
    }

    override fun getHoodOpened(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_hood_alarmed_top)
    }

    override fun getHoodAlarmIcon(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_hood_alarmed_top)
    }

    override fun getBackRightDoorClosedPaint(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_back_right_door_closed_top_paint)
    }

    override fun getFrontRightDoorClosedPaint(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_front_right_door_closed_top_paint)
    }

    /**
     * Resolves the parking-on icon, which is distinct from the parking-lights slot below.
     */
    override fun getParking(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_parking_on_top)
    }

    /**
     * Besides the flare and paint pairs above, the trunk also has a plain closed id and a plain
     * opened id.
     */
    override fun getTrunkClosed(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_trunk_closed_top)
    }

    override fun getTrunkOpened(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_trunk_opened_top)
    }

    override fun getBodyClosedDoors(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_body_closed_doors_top)
    }

    override fun getBodyOpenedDoors(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_body_closed_doors_top)
    }

    /**
     * Returns null without any lookup, so for this body type the caller gets no parking-lights
     * drawable on every call.
     */
    override fun getParkingLightsOn(): Drawable? {
        return null
    }

    /**
     * Resolves the brakes-on icon.
     */
    override fun getBrakeOn(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_brakes_on_top)
    }

    override fun getBackLeftDoorClosedPaint(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_back_left_door_closed_top_paint)
    }

    override fun getFrontLeftDoorClosedPaint(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_front_left_door_closed_top_paint)
    }

    /**
     * Door flare ids exist for each door in both states, and the getters for the rear doors and
     * the opened state follow further down.
     */
    override fun getFrontRightDoorClosedFlare(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_front_right_door_closed_top_flare)
    }

    override fun getFrontLeftDoorClosedFlare(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_front_left_door_closed_top_flare)
    }

    override fun getFrontLeftDoorOpenedPaint(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_front_left_door_opened_top_paint)
    }

    override fun getFrontRightDoorOpenedFlare(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_front_right_door_opened_top_flare)
    }

    override fun getFrontLeftDoorOpenedFlare(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_front_left_door_opened_top_flare)
    }

    override fun getBackLeftDoorClosedFlare(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_back_left_door_closed_top_flare)
    }

    override fun getBackRightDoorClosedFlare(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_back_right_door_closed_top_flare)
    }

    override fun getFrontRightDoorOpened(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_front_right_door_opened_top)
    }

    override fun getBackLeftDoorOpenedFlare(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_back_left_door_opened_top_flare)
    }

    override fun getBackRightDoorOpenedFlare(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_back_right_door_opened_top_flare)
    }

    /**
     * Each of the four doors has its own alarmed id; the front-left door is resolved here, and the
     * back-left, back-right and front-right doors follow.
     */
    override fun getFrontLeftAlarmIcon(): Drawable? {
        return ContextColors.getDrawable(
            context,
            CrossIconIds.cross_front_left_door_alarmed_top
        )
    }

    override fun getBackLeftAlarmIcon(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_back_left_door_alarmed_top)
    }

    override fun getBackRightAlarmIcon(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_back_right_door_alarmed_top)
    }

    override fun getFrontRightAlarmIcon(): Drawable? {
        return ContextColors.getDrawable(
            context,
            CrossIconIds.cross_front_right_door_alarmed_top
        )
    }

    /**
     * The external sensor has the same pair of disabled-state ids as the shock sensor above, one
     * for the alert zone and one for the main zone.
     */
    override fun getExtSensorDisabledAlert(): Drawable? {
        return ContextColors.getDrawable(
            context,
            CrossIconIds.cross_ext_sensor_alert_zone_off_top
        )
    }

    override fun getExtSensorDisabledMain(): Drawable? {
        return ContextColors.getDrawable(
            context,
            CrossIconIds.cross_ext_sensor_main_zone_off_top
        )
    }

    /**
     * The plain opened and closed door ids follow, one per door and state, separate from the paint
     * and flare variants above.
     */
    override fun getFrontLeftDoorOpened(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_front_left_door_opened_top)
    }

    override fun getBackRightDoorClosed(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_back_right_door_closed_top)
    }

    override fun getBackLeftDoorClosed(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_back_left_door_closed_top)
    }

    override fun getFrontLeftDoorClosed(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_front_left_door_closed_top)
    }

    override fun getFrontRightDoorClosed(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_front_right_door_closed_top)
    }

    override fun getBackLeftDoorOpened(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_back_left_door_opened_top)
    }

    override fun getBackRightDoorOpened(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_back_right_door_opened_top)
    }

    /**
     * The low glass-water-level slot resolves to the empty-water icon.
     */
    override fun getLowGlassWaterLevel(): Drawable? {
        return ContextColors.getDrawable(context, CrossIconIds.cross_empty_water_top)
    }
}
