/*
 * Supplies the car-status images for one vehicle model by overriding each drawable property of
 * CarStatusDrawer. Each override is a getter that looks up an icon id from EmgrandIconIds through
 * ContextColors.getDrawable, using the context passed to the constructor. Statuses with no image
 * for this model return null. None of the properties has a backing field, so every read does a new
 * lookup and nothing is cached between reads. Doors and trunk each have opened, closed, paint and
 * flare images, and the body has base, shine and paint layers. The trunk alarm and three door
 * alarms reuse the opened images, tinted with one fixed hex colour.
 */
package app.car.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.carview.CarStatusDrawer
import app.graphics.applyTint
import app.resources.ContextColors

/**
 * Car status drawables for the Geely Emgrand.
 */
class EmgrandDrawables(context: Context) : CarStatusDrawer(context) {

    /**
     * Returning null marks a status this model has no image for; the other null getters in this
     * class follow the same pattern.
     */
    override val handsFreeLock: Drawable? get() = null
    override val handsFreeUnLock: Drawable? get() = null

    /**
     * Ignition, preheater, brake, parking and parking-light statuses have no image here either.
     */
    override val ignitionOn: Drawable? get() = null

    override val preheater: Drawable? get() = null

    override val brakeOn: Drawable? get() = null

    override val parking: Drawable? get() = null

    override val parkingLightsOn: Drawable? get() = null

    /**
     * The numbered event slots map to the lights image and to the alert-zone and main-zone images
     * of the sensors; each is resolved again through ContextColors on every read.
     */
    override val event1Icon: Drawable? get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_lights_on)

    override val event2Icon: Drawable? get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_ext_sensor_alert_zone)

    override val event3Icon: Drawable? get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_ext_sensor_main_zone)

    override val event4Icon: Drawable? get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_shosk_sensor_alert_zone)

    override val event5Icon: Drawable? get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_shosk_sensor_main_zone)

    /**
     * The tilt and motion sensor images occupy the event8 and event9 slots.
     */
    override val event8Icon: Drawable? get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_tilt_sensor)

    override val event9Icon: Drawable? get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_move_sensor)

    /**
     * Both siren states, the disabled-sensor states and the washer level all return null, so no
     * image is shown for them.
     */
    override val siren1: Drawable? get() = null
    override val siren2: Drawable? get() = null

    override val extSensorDisabledAlert: Drawable? get() = null
    override val extSensorDisabledMain: Drawable? get() = null

    override val shockSensorDisabledAlert: Drawable? get() = null
    override val shockSensorDisabledMain: Drawable? get() = null

    override val lowGlassWaterLevel: Drawable? get() = null

    /**
     * HOOD_ALARM resolves the hood_alarmed id without any tint.
     */
    override val HOOD_ALARM: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_hood_alarmed)

    /**
     * hood resolves the same hood_alarmed id as HOOD_ALARM, so the normal and alarm states of the
     * hood draw the same image.
     */
    override val hood: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_hood_alarmed)

    // Alarm states reuse the opened images, tinted red
    override val TRUNK_ALARM: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_trunk_opened)?.apply { applyTint("#BA162E") }

    /**
     * apply runs applyTint on the drawable that was looked up and then returns that same drawable,
     * so the getter yields the tinted image. If the lookup gives null, the safe call skips the
     * tint and the getter returns null.
     */
    override val FRONT_LEFT_ALARM: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_opened)?.apply { applyTint("#BA162E") }

    /**
     * Unlike the other door alarms, the front-right alarm loads its own alarmed image and applies
     * no tint.
     */
    override val FRONT_RIGHT_ALARM: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_alarmed)

    /**
     * The back-door alarms follow the front-left pattern: the opened image tinted with the same
     * hex colour.
     */
    override val BACK_LEFT_ALARM: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_opened)?.apply { applyTint("#BA162E") }

    override val BACK_RIGHT_ALARM: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_opened)?.apply { applyTint("#BA162E") }

    /**
     * All four windows return null, so no window state is drawn for this model.
     */
    override val frontLeftWindow: Drawable? get() = null
    override val frontRightWindow: Drawable? get() = null
    override val backLeftWindow: Drawable? get() = null
    override val backRightWindow: Drawable? get() = null

    /**
     * trunk and TRUNK_ALARM share the trunk_opened id and differ only in the tint applied by the
     * alarm getter.
     */
    override val trunk: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_trunk_opened)

    override val frontLeftDoor: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_opened)

    override val frontRightDoor: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_opened)

    override val backLeftDoor: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_opened)

    override val backRightDoor: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_opened)

    /**
     * The closed images are the counterparts of the opened door and trunk images above, one for
     * each door plus the trunk.
     */
    override val frontLeftClosedDoor: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_closed)

    override val frontRightClosedDoor: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_closed)

    override val backLeftClosedDoor: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_closed)

    override val backRightClosedDoor: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_closed)

    override val trunkClosed: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_trunk_closed)

    /**
     * The paint variants give a separate image per door and trunk, in closed and opened forms,
     * matching the body paint layer.
     */
    override val frontLeftClosedDoorPaint: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_closed_paint)

    override val frontRightClosedDoorPaint: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_closed_paint)

    override val backLeftClosedDoorPaint: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_closed_paint)

    override val backRightClosedDoorPaint: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_closed_paint)

    override val trunkClosedPaint: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_trunk_closed_paint)

    override val frontLeftDoorPaint: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_opened_paint)

    override val frontRightDoorPaint: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_opened_paint)

    override val backLeftDoorPaint: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_opened_paint)

    override val backRightDoorPaint: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_opened_paint)

    override val trunkPaint: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_trunk_opened_paint)

    /**
     * The flare variants mirror the paint set one for one: closed and opened, four doors and the
     * trunk.
     */
    override val frontLeftClosedDoorFlare: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_closed_flare)

    override val frontRightClosedDoorFlare: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_closed_flare)

    override val backLeftClosedDoorFlare: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_closed_flare)

    override val backRightClosedDoorFlare: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_closed_flare)

    override val trunkClosedFlare: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_trunk_closed_flare)

    override val frontLeftDoorFlare: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_left_door_opened_flare)

    override val frontRightDoorFlare: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_front_right_door_opened_flare)

    override val backLeftDoorFlare: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_left_door_opened_flare)

    override val backRightDoorFlare: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_back_right_door_opened_flare)

    override val trunkFlare: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_trunk_opened_flare)

    /**
     * BODY_BASE loads the id ending in base_flare, while BODY_BASE_PAINT loads base_paint, so the
     * base body has the same flare and paint split as the doors.
     */
    override val BODY_BASE: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_body_base_flare)

    /**
     * BODY_SHINE is a separate shine layer for the body.
     */
    override val BODY_SHINE: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_body_shine)

    override val BODY_BASE_PAINT: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_body_base_paint)

    /**
     * These whole-body images show all doors closed or all doors opened in one drawable, as
     * opposed to the per-door images above.
     */
    override val bodyClosedDoors: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_body_closed_doors)

    override val bodyOpenedDoors: Drawable?
        get() = ContextColors.getDrawable(context, EmgrandIconIds.emgrand_body_opened_doors)
}
