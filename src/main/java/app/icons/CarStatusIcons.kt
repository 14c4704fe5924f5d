/*
 * Supplies the car-status drawer with one drawable per door, window, trunk, body layer, sensor and
 * indicator state by overriding each getter of CarStatusDrawer. Every getter resolves a fixed
 * IconRes id through ContextCompat.getDrawable, so each call loads the resource anew and nothing
 * is cached or shared between calls. The four door alarm getters and the trunk alarm getter load
 * the same resource as the matching opened-state getter and then tint it before returning it. The
 * hood-opened, hood-alarm and parking-lights getters return null outright, so the drawer gets no
 * image for those states.
 */
package app.icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.carview.CarStatusDrawer
import kotlin.types.DrawableTint

/**
 * Inside the overrides, `context` is the member inherited from CarStatusDrawer, because a plain
 * Kotlin constructor parameter is visible only to initializers, so the argument reaches the
 * getters only through the base class.
 */
class CarStatusIcons(context: Context) : CarStatusDrawer(context) {
    /**
     * Each side's door comes in opened and closed states, each with a base image plus flare and
     * paint variants, and a separate opened-window image; the back-left block sets the pattern the
     * other three sides repeat.
     */
    override fun getBackLeftOpenedWindow(): Drawable? {
        // ContextCompat.getDrawable throws Resources.NotFoundException for an id that does not
        // resolve instead of returning null, so a bad id fails here at lookup time.
        return ContextCompat.getDrawable(context, IconRes.back_left_window_opened_top)
    }

    /**
     * The flare and paint getters differ from the base getter only in the resource suffix; to
     * change one side's look, keep all three variants of a state in step.
     */
    override fun getBackLeftDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.back_left_door_opened_flare_top)
    }

    override fun getBackLeftDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.back_left_door_opened_top)
    }

    override fun getBackLeftDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.back_left_door_opened_paint_top)
    }

    override fun getBackLeftDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.back_left_door_closed_top)
    }

    override fun getBackLeftDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.back_left_door_closed_flare_top)
    }

    override fun getBackLeftDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.back_left_door_closed_paint_top)
    }

    /**
     * The back-right group mirrors the back-left group with its own resource ids.
     */
    override fun getBackRightOpenedWindow(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.back_right_window_opened_top)
    }

    override fun getBackRightDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.back_right_door_opened_flare_top)
    }

    override fun getBackRightDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.back_right_door_opened_top)
    }

    override fun getBackRightDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.back_right_door_opened_paint_top)
    }

    override fun getBackRightDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.back_right_door_closed_top)
    }

    override fun getBackRightDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.back_right_door_closed_flare_top)
    }

    override fun getBackRightDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.back_right_door_closed_paint_top)
    }

    /**
     * The front-left group keeps the same opened, closed, flare, paint and window layout as the
     * back doors.
     */
    override fun getFrontLeftOpenedWindow(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.front_left_window_opened_top)
    }

    override fun getFrontLeftDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.front_left_door_opened_flare_top)
    }

    override fun getFrontLeftDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.front_left_door_opened_top)
    }

    override fun getFrontLeftDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.front_left_door_opened_paint_top)
    }

    override fun getFrontLeftDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.front_left_door_closed_top)
    }

    override fun getFrontLeftDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.front_left_door_closed_flare_top)
    }

    override fun getFrontLeftDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.front_left_door_closed_paint_top)
    }

    /**
     * The front-right group completes the four sides, and each side has exactly seven getters.
     */
    override fun getFrontRightOpenedWindow(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.front_right_window_opened_top)
    }

    override fun getFrontRightDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.front_right_door_opened_flare_top)
    }

    override fun getFrontRightDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.front_right_door_opened_top)
    }

    override fun getFrontRightDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.front_right_door_opened_paint_top)
    }

    override fun getFrontRightDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.front_right_door_closed_top)
    }

    override fun getFrontRightDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.front_right_door_closed_flare_top)
    }

    override fun getFrontRightDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.front_right_door_closed_paint_top)
    }

    /**
     * The trunk has opened and closed states with flare and paint variants, but no window getter.
     */
    override fun getTrunkOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.trunk_opened_flare_top)
    }

    override fun getTrunkOpened(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.trunk_opened_top)
    }

    override fun getTrunkOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.trunk_opened_paint_top)
    }

    override fun getTrunkClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.trunk_closed_flare_top)
    }

    override fun getTrunkClosed(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.trunk_closed_top)
    }

    override fun getTrunkClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.trunk_closed_paint_top)
    }

    /**
     * The body layers (base flare, base paint, shine and the opened- or closed-door outlines) do
     * not depend on any single door.
     */
    override fun getBodyBaseFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.body_base_flare_top)
    }

    override fun getBodyOpenedDoors(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.body_opened_doors_top)
    }

    override fun getBodyClosedDoors(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.body_closed_doors_top)
    }

    override fun getBodyBasePaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.body_base_paint_top)
    }

    override fun getBodyShine(): Drawable? {
        // getBodyShine reads the resource named body_base_shine_top, so it belongs to the same
        // base set as the flare and paint layers.
        return ContextCompat.getDrawable(context, IconRes.body_base_shine_top)
    }

    /**
     * Returns null for the opened hood, so callers must handle a missing hood image in its opened
     * state.
     */
    override fun getHoodOpened(): Drawable? {
        return null
    }

    /**
     * Loads the same resource as getFrontLeftDoorOpened rather than a dedicated alarm asset, and
     * the tint step below is what sets it apart.
     */
    override fun getFrontLeftAlarmIcon(): Drawable? {
        val drawable = ContextCompat.getDrawable(context, IconRes.front_left_door_opened_top)
        // The null check means a null lookup result skips the tint and is returned as null.
        if (drawable != null) {
            // Tints with the fixed color string "#BA162E"; the five alarm getters use the same
            // literal, so changing the color means editing each of them.
            DrawableTint.applyTint(drawable, "#BA162E")
        }
        return drawable
    }

    override fun getFrontRightAlarmIcon(): Drawable? {
        val drawable = ContextCompat.getDrawable(context, IconRes.front_right_door_opened_top)
        if (drawable != null) {
            DrawableTint.applyTint(drawable, "#BA162E")
        }
        return drawable
    }

    override fun getBackLeftAlarmIcon(): Drawable? {
        val drawable = ContextCompat.getDrawable(context, IconRes.back_left_door_opened_top)
        if (drawable != null) {
            DrawableTint.applyTint(drawable, "#BA162E")
        }
        return drawable
    }

    override fun getBackRightAlarmIcon(): Drawable? {
        val drawable = ContextCompat.getDrawable(context, IconRes.back_right_door_opened_top)
        if (drawable != null) {
            DrawableTint.applyTint(drawable, "#BA162E")
        }
        return drawable
    }

    /**
     * The trunk alarm follows the door alarm pattern, with the tint applied to the trunk-opened
     * resource.
     */
    override fun getTrunkAlarmIcon(): Drawable? {
        val drawable = ContextCompat.getDrawable(context, IconRes.trunk_opened_top)
        if (drawable != null) {
            DrawableTint.applyTint(drawable, "#BA162E")
        }
        return drawable
    }

    /**
     * There is no hood alarm image, which matches getHoodOpened also returning null.
     */
    override fun getHoodAlarmIcon(): Drawable? {
        return null
    }

    /**
     * Ignition, parking and brake indicators each map straight to their own resource.
     */
    override fun getIgnitionOn(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.ignition_on_top)
    }

    override fun getParking(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.parking_on_top)
    }

    override fun getBrakeOn(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.brakes_on_top)
    }

    /**
     * The unnumbered event icon loads the lights-on resource.
     */
    override fun getEventIcon(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.lights_on_top)
    }

    /**
     * Returns null, so no parking-lights indicator is drawn.
     */
    override fun getParkingLightsOn(): Drawable? {
        return null
    }

    /**
     * The hands-free lock and unlock resources are the only ones here without the _top suffix.
     */
    override fun getHandsFreeLock(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.hf_lock)
    }

    override fun getHandsFreeUnLock(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.hf_unlock)
    }

    /**
     * The disabled external- and shock-sensor zones each get separate alert and main images,
     * distinct from the enabled-zone images served by the numbered event getters.
     */
    override fun getExtSensorDisabledAlert(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.ext_sensor_alert_zone_off_top)
    }

    override fun getExtSensorDisabledMain(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.ext_sensor_main_zone_off_top)
    }

    override fun getShockSensorDisabledAlert(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.shock_sensor_alert_zone_off_top)
    }

    override fun getShockSensorDisabledMain(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.shock_sensor_main_zone_off_top)
    }

    /**
     * The preheater icon is the enabled-state resource.
     */
    override fun getPreheater(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.preheater_enabled_top)
    }
    /**
     * The low-water image reads the resource named empty_water_top.
     */
    override fun getLowGlassWaterLevel(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.empty_water_top)
    }

    /**
     * The two siren modes each have their own resource.
     */
    override fun getSirenMode1(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.siren_mode_1_top)
    }

    override fun getSirenMode2(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.siren_mode_2_top)
    }

    /**
     * Event numbers 2 and 3 map to the external sensor's alert and main zones, and 4 and 5 to the
     * shock sensor's, matching the pairs used by the disabled-sensor getters.
     */
    override fun getEvent2Icon(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.ext_sensor_alert_zone_top)
    }

    override fun getEvent3Icon(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.ext_sensor_main_zone_top)
    }

    override fun getEvent4Icon(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.shosk_sensor_alert_zone_top)
    }

    override fun getEvent5Icon(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.shosk_sensor_main_zone_top)
    }

    /**
     * Events 8 and 9 use the tilt and move sensor resources, which also have no _top suffix.
     */
    override fun getEvent8Icon(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.tilt_sensor)
    }

    override fun getEvent9Icon(): Drawable? {
        return ContextCompat.getDrawable(context, IconRes.move_sensor)
    }
}
