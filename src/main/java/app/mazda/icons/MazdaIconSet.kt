/*
 * Supplies the Mazda artwork for every drawable getter it overrides from CarStatusDrawer, which
 * receives the constructor's context. Each getter is independent: it resolves one Mazda drawable
 * resource through ContextColors.getDrawable and returns the result, so calls can come in any
 * order and nothing is cached or stored in this class. Alarm-style getters reuse an opened-state
 * resource and pass it through applyTintColor. Paint and flare getters return separate layers for
 * the same body part. Two getters return null instead of a resource.
 */
package app.mazda.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.carview.CarStatusDrawer
import compat.ContextColors
import graphics.applyTintColor

/**
 * The context is handed straight to the CarStatusDrawer constructor, and the getters below read it
 * back through the inherited context property. This class declares no state of its own, so one
 * instance can be asked for any icon at any time.
 */
class MazdaIconSet(context: Context) : CarStatusDrawer(context) {

    /**
     * Returns the ContextColors lookup unchanged, so if that lookup yields null the caller gets
     * null too. The door, window and status getters without a tint all follow this same one-line
     * pattern.
     */
    override fun getBackLeftDoorClosed(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_left_door_closed_top)
    }
    // Alarm icons reuse the opened drawable, tinted red
    override fun getBackLeftAlarmIcon(): Drawable? {
        // The safe call means applyTintColor runs only when the lookup found a drawable. apply
        // returns that same drawable, so the caller gets the tinted object and not the result of
        // the tint call.
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_left_door_opened_top)?.apply { this.applyTintColor("#BA162E") }
    }

    /**
     * Untinted counterpart of getBackLeftAlarmIcon: both load mazda_back_left_door_opened_top, and
     * only the alarm version adds the "#BA162E" tint.
     */
    override fun getBackLeftDoorOpened(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_left_door_opened_top)
    }

    override fun getBackRightDoorClosed(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_right_door_closed_top)
    }

    /**
     * Same opened-resource-plus-tint pattern as the back-left alarm, applied to the back-right
     * door.
     */
    override fun getBackRightAlarmIcon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_right_door_opened_top)?.apply { this.applyTintColor("#BA162E") }
    }

    override fun getBackRightDoorOpened(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_right_door_opened_top)
    }

    override fun getFrontLeftDoorClosed(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_left_door_closed_top)
    }

    /**
     * Front-left alarm icon: loads the opened front-left door resource and tints it with "#BA162E"
     * when the lookup is non-null.
     */
    override fun getFrontLeftAlarmIcon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_left_door_opened_top)?.apply { this.applyTintColor("#BA162E") }
    }

    override fun getFrontLeftDoorOpened(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_left_door_opened_top)
    }

    override fun getFrontRightDoorClosed(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_right_door_closed_top)
    }

    /**
     * Front-right alarm icon, built the same way from the opened front-right door resource.
     */
    override fun getFrontRightAlarmIcon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_right_door_opened_top)?.apply { this.applyTintColor("#BA162E") }
    }

    override fun getFrontRightDoorOpened(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_right_door_opened_top)
    }

    override fun getTrunkClosed(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_trunk_closed_top)
    }

    /**
     * Unlike the door getters, the opened hood is tinted here as well. It returns the same
     * resource with the same tint as getHoodAlarmIcon, so the two calls give matching images.
     */
    override fun getHoodOpened(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_hood_opened_top)?.apply { this.applyTintColor("#BA162E") }
    }

    override fun getHoodAlarmIcon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_hood_opened_top)?.apply { this.applyTintColor("#BA162E") }
    }

    /**
     * Each of the four window getters maps one position to its own opened-window resource. None of
     * them has a closed or tinted variant here.
     */
    override fun getFrontRightOpenedWindow(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_right_window_opened_top)
    }

    override fun getBackRightOpenedWindow(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_right_window_opened_top)
    }

    override fun getFrontLeftOpenedWindow(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_left_window_opened_top)
    }

    override fun getBackLeftOpenedWindow(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_left_window_opened_top)
    }

    /**
     * Supplies the low-water icon from the mazda_empty_water_top resource.
     */
    override fun getLowGlassWaterLevel(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_empty_water_top)
    }

    override fun getIgnitionOn(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_ignition_on_top)
    }

    /**
     * Same tint pattern as the door alarms. It uses the opened trunk resource, which
     * getTrunkOpened returns untinted.
     */
    override fun getTrunkAlarmIcon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_trunk_opened_top)?.apply { this.applyTintColor("#BA162E") }
    }

    override fun getTrunkOpened(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_trunk_opened_top)
    }

    /**
     * Trunk state comes in three forms: the plain opened or closed image, a paint layer, and a
     * flare layer. Each is a separate resource, so a caller needing the full look must ask for
     * each layer it wants.
     */
    override fun getTrunkOpenedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_trunk_opened_top_flare)
    }

    override fun getTrunkOpenedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_trunk_opened_top_paint)
    }

    override fun getTrunkClosedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_trunk_closed_top_paint)
    }

    override fun getTrunkClosedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_trunk_closed_top_flare)
    }

    /**
     * Opened-door paint and flare getters cover all four doors, one resource per door and layer,
     * with no tint applied.
     */
    override fun getBackLeftDoorOpenedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_left_door_opened_top_paint)
    }

    override fun getFrontRightDoorOpenedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_right_door_opened_top_paint)
    }

    override fun getBackRightDoorOpenedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_right_door_opened_top_paint)
    }

    override fun getBackLeftDoorOpenedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_left_door_opened_top_flare)
    }

    override fun getFrontRightDoorOpenedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_right_door_opened_top_flare)
    }

    override fun getBackRightDoorOpenedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_right_door_opened_top_flare)
    }

    override fun getFrontLeftDoorOpenedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_left_door_opened_top_paint)
    }

    override fun getFrontLeftDoorOpenedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_left_door_opened_top_flare)
    }

    /**
     * Base body layers: paint and flare for the body with no door-specific parts.
     */
    override fun getBodyBasePaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_body_top_paint)
    }

    override fun getBodyBaseFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_body_top_flare)
    }

    /**
     * Closed-door paint and flare getters mirror the opened-door set above, again one resource per
     * door and layer.
     */
    override fun getBackLeftDoorClosedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_left_door_closed_top_paint)
    }

    override fun getFrontRightDoorClosedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_right_door_closed_top_paint)
    }

    override fun getBackRightDoorClosedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_right_door_closed_top_paint)
    }

    override fun getBackLeftDoorClosedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_left_door_closed_top_flare)
    }

    override fun getFrontRightDoorClosedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_right_door_closed_top_flare)
    }

    override fun getBackRightDoorClosedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_right_door_closed_top_flare)
    }

    override fun getFrontLeftDoorClosedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_left_door_closed_top_paint)
    }

    override fun getFrontLeftDoorClosedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_left_door_closed_top_flare)
    }

    /**
     * Always returns null, so this slot has no Mazda image at all. Any caller has to handle a null
     * drawable here.
     */
    override fun getEventIcon(): Drawable? {
        return null
    }

    /**
     * Event icons 2 to 5 map to alert-zone and main-zone resources for the external sensor and for
     * the sensor named shosk in the resource ids. Icons 8 and 9 use the tilt and move sensor
     * resources.
     */
    override fun getEvent2Icon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_ext_sensor_alert_zone_top)
    }

    override fun getEvent3Icon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_ext_sensor_main_zone_top)
    }

    override fun getEvent4Icon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_shosk_sensor_alert_zone_top)
    }

    override fun getEvent5Icon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_shosk_sensor_main_zone_top)
    }

    override fun getEvent8Icon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_tilt_sensor)
    }

    override fun getEvent9Icon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_move_sensor)
    }

    /**
     * The disabled-sensor getters return the "_off" versions of the shock and external sensor
     * resources, split by alert zone and main zone like the event icons.
     */
    override fun getShockSensorDisabledAlert(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_shock_sensor_alert_zone_off_top)
    }

    override fun getShockSensorDisabledMain(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_shock_sensor_main_zone_off_top)
    }

    override fun getExtSensorDisabledAlert(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_ext_sensor_alert_zone_off_top)
    }

    override fun getExtSensorDisabledMain(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_ext_sensor_main_zone_off_top)
    }

    /**
     * Preheater, siren modes, brake and parking getters each return one untinted status resource.
     */
    override fun getPreheater(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_preheater_enabled_top)
    }

    override fun getSirenMode1(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_siren_mode_1_top)
    }

    override fun getSirenMode2(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_siren_mode_2_top)
    }

    override fun getBrakeOn(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_brakes_on_top)
    }

    override fun getParking(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_parking_on_top)
    }

    /**
     * The shine layer is separate from the body paint and flare layers above.
     */
    override fun getBodyShine(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_body_top_shine)
    }

    /**
     * Returns null in every case, so no parking-lights overlay exists for this car.
     */
    override fun getParkingLightsOn(): Drawable? {
        return null
    }

    /**
     * Lock and unlock each have their own resource, mazda_hf_lock and mazda_hf_unlock.
     */
    override fun getHandsFreeLock(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_hf_lock)
    }

    override fun getHandsFreeUnLock(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_hf_unlock)
    }

    /**
     * Whole-body images for all doors closed and all doors opened, separate from the per-door
     * layers.
     */
    override fun getBodyClosedDoors(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_body_closed_doors_top)
    }

    override fun getBodyOpenedDoors(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_body_opened_doors_top)
    }
}
