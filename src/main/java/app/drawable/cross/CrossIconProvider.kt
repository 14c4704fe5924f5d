/*
 * Maps each car status element that CarStatusDrawer asks for to a cross body resource, looked up
 * through ContextColors.getDrawable with the context passed to the constructor. Every property is
 * a custom getter, so each read repeats the lookup instead of reusing a stored Drawable. Doors and
 * the trunk come as opened and closed images plus flare and paint layers and an alarm image. Many
 * indicator states return a constant null.
 */
package app.drawable.cross

import android.content.Context
import android.graphics.drawable.Drawable
import app.carview.CarStatusDrawer
import r2.ContextColors

/**
 * Car status drawables for the cross body type; null where no image is provided.
 */
class CrossIconProvider(context : Context) : CarStatusDrawer(context){


    /**
     * The hands-free lock and unlock getters and the ignition getter always return null for this
     * body, so nothing is resolved for them.
     */
    override val handsFreeLock: Drawable? get() = null
    override val handsFreeUnLock: Drawable? get() = null
    override val ignitionOn: Drawable?      get() = null
    /**
     * iconEvent resolves to the cross_lights_on image and is one of the few indicator getters here
     * that return an image rather than null.
     */
    override val iconEvent: Drawable?       get() = ContextColors.getDrawable(context, R.drawable.cross_lights_on)
    override val lowGlassWaterLevel: Drawable? get() = null
    /**
     * event9Icon resolves to the cross_move_sensor image on every read.
     */
    override val event9Icon: Drawable?       get() = ContextColors.getDrawable(context, R.drawable.cross_move_sensor)
    override val parkingLightsOn: Drawable? get() = null
    override val parking: Drawable?         get() = null
    override val preheater: Drawable?       get() = null
    /**
     * event4Icon and event5Icon take the shock sensor alert zone and main zone images
     * respectively, while the disabled variants of both zones return null.
     */
    override val event4Icon: Drawable?      get() = ContextColors.getDrawable(context, R.drawable.cross_shosk_sensor_alert_zone)
    override val shockSensorDisabledAlert: Drawable? get() = null
    override val shockSensorDisabledMain: Drawable? get() = null
    override val event5Icon: Drawable?      get() = ContextColors.getDrawable(context, R.drawable.cross_shosk_sensor_main_zone)
    override val sirenMode1: Drawable?      get() = null
    override val sirenMode2: Drawable?      get() = null
    /**
     * event8Icon resolves to the cross_tilt_sensor image.
     */
    override val event8Icon: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_tilt_sensor)


    override val bodyOpenedDoors: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_body_closed_doors)
    override val bodyClosedDoors: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_body_closed_doors)

    /**
     * All four window opened getters return null, so this provider gives no window image for any
     * corner.
     */
    override val backLeftOpenedWindow: Drawable? get() = null
    override val frontLeftOpenedWindow: Drawable? get() = null
    override val frontRightOpenedWindow: Drawable? get() = null
    override val backRightOpenedWindow: Drawable? get() = null

    /**
     * Each door block follows one pattern: an opened image with its flare and paint layers, a
     * closed image with its flare and paint layers, and an alarm image, all named after the door's
     * corner.
     */
    override val backRightDoorOpened: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_back_right_door_opened)
    override val backRightDoorOpenedFlare: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_back_right_door_opened_flare)
    override val backRightDoorOpenedPaint: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_back_right_door_opened_paint)
    override val backRightDoorClosed: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_back_right_door_closed)
    /**
     * For the back right door the closed flare and closed paint getters return null, while the
     * other three doors resolve both closed layers.
     */
    override val backRightDoorClosedFlare: Drawable? get() = null
    override val backRightDoorClosedPaint: Drawable? get() = null
    override val backRightAlarmIcon: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_back_right_door_alarmed)

    /**
     * Every back left getter resolves an image, including both closed layers and the alarm image.
     */
    override val backLeftDoorOpened: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_back_left_door_opened)
    override val backLeftDoorOpenedFlare: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_back_left_door_opened_flare)
    override val backLeftDoorOpenedPaint: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_back_left_door_opened_paint)
    override val backLeftDoorClosed: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_back_left_door_closed)
    override val backLeftDoorClosedFlare: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_back_left_door_closed_flare)
    override val backLeftDoorClosedPaint: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_back_left_door_closed_paint)
    override val backLeftAlarmIcon: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_back_left_door_alarmed)

    override val frontRightDoorOpened: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_front_right_door_opened)
    override val frontRightDoorOpenedFlare: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_front_right_door_opened_flare)
    override val frontRightDoorOpenedPaint: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_front_right_door_opened_paint)
    override val frontRightDoorClosed: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_front_right_door_closed)
    override val frontRightDoorClosedFlare: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_front_right_door_closed_flare)
    override val frontRightDoorClosedPaint: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_front_right_door_closed_paint)
    override val frontRightAlarmIcon: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_front_right_door_alarmed)

    override val frontLeftDoorOpened: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_front_left_door_opened)
    override val frontLeftDoorOpenedFlare: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_front_left_door_opened_flare)
    override val frontLeftDoorOpenedPaint: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_front_left_door_opened_paint)
    override val frontLeftDoorClosed: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_front_left_door_closed)
    override val frontLeftDoorClosedFlare: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_front_left_door_closed_flare)
    override val frontLeftDoorClosedPaint: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_front_left_door_closed_paint)
    override val frontLeftAlarmIcon: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_front_left_door_alarmed)

    /**
     * Trunk getters follow the door pattern, with an opened image plus its flare and paint layers.
     */
    override val trunkOpened: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_trunk_opened)
    override val trunkOpenedFlare: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_trunk_opened_flare)
    override val trunkOpenedPaint: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_trunk_opened_paint)

    /**
     * The closed trunk has no flare layer here; its closed image and closed paint layer still
     * resolve.
     */
    override val trunkClosedFlare: Drawable? get() = null
    override val trunkClosed: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_trunk_closed)
    override val trunkClosedPaint: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_trunk_closed_paint)

    override val trunkAlarmIcon: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_trunk_alarmed)


    override val hoodOpened: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_hood_alarmed)
    override val hoodAlarmIcon: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_hood_alarmed)

    override val brakeOn: Drawable? get() = null
    /**
     * The base body flare, paint and shine layers always resolve to images, unlike brakeOn just
     * above, which is always null.
     */
    override val bodyBaseFlare: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_body_flare)
    override val bodyBasePaint: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_body_paint)
    override val bodyShine: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_body_shine)

    /**
     * event3Icon takes the external sensor main zone image and event2Icon the alert zone image.
     */
    override val event3Icon: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_ext_sensor_main_zone)
    override val event2Icon: Drawable? get() = ContextColors.getDrawable(context, R.drawable.cross_ext_sensor_alert_zone)
    /**
     * Both external sensor disabled getters always return null, in the same way as the shock
     * sensor disabled getters above.
     */
    override val extSensorDisabledAlert: Drawable? get() = null
    override val extSensorDisabledMain: Drawable? get() = null

}
