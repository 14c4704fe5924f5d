/*
 * Overrides the same set of CarStatusDrawer drawables as NullBadgeProvider and sets every one of
 * them to null. The values are assigned once at construction and cannot change afterwards. The
 * context is used only to build the superclass, so code that draws from this provider ends up with
 * no image for any part or state.
 */
package placeholder.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import app.carview.CarStatusDrawer

/**
 * Nothing but the context is stored by the superclass call. A new abstract drawable in the base
 * has to be added here as a null override as well.
 */
class NullIconProvider(
    context: Context,
) : CarStatusDrawer(context) {

    /**
     * Body layers: closed and opened doors, base paint, flare and shine.
     */
    override val bodyClosedDoors: Drawable? = null
    override val bodyOpenedDoors: Drawable? = null
    override val bodyBasePaint: Drawable? = null
    override val bodyBaseFlare: Drawable? = null
    override val bodyShine: Drawable? = null

    /**
     * Trunk closed and opened states, each with paint and flare variants.
     */
    override val trunkClosed: Drawable? = null
    override val trunkOpened: Drawable? = null
    override val trunkClosedPaint: Drawable? = null
    override val trunkOpenedPaint: Drawable? = null
    override val trunkClosedFlare: Drawable? = null
    override val trunkOpenedFlare: Drawable? = null

    /**
     * Indicator images that have a single state each.
     */
    override val ignitionOn: Drawable? = null
    override val brakeOn: Drawable? = null
    override val parking: Drawable? = null
    override val parkingLightsOn: Drawable? = null
    override val preheater: Drawable? = null
    override val handsFreeLock: Drawable? = null
    override val handsFreeUnLock: Drawable? = null
    /**
     * Opened-window images for the four corners, followed by the opened and closed images for each
     * door.
     */
    override val frontLeftOpenedWindow: Drawable? = null
    override val frontRightOpenedWindow: Drawable? = null
    override val backLeftOpenedWindow: Drawable? = null
    override val backRightOpenedWindow: Drawable? = null
    override val frontLeftDoorOpened: Drawable? = null
    override val frontLeftDoorClosed: Drawable? = null
    override val frontRightDoorOpened: Drawable? = null
    override val frontRightDoorClosed: Drawable? = null
    override val backLeftDoorOpened: Drawable? = null
    override val backLeftDoorClosed: Drawable? = null
    override val backRightDoorOpened: Drawable? = null
    override val backRightDoorClosed: Drawable? = null
    /**
     * Per-door paint layers in opened and closed states.
     */
    override val frontLeftDoorOpenedPaint: Drawable? = null
    override val frontLeftDoorClosedPaint: Drawable? = null
    override val frontRightDoorOpenedPaint: Drawable? = null
    override val frontRightDoorClosedPaint: Drawable? = null
    override val backLeftDoorOpenedPaint: Drawable? = null
    override val backLeftDoorClosedPaint: Drawable? = null
    override val backRightDoorOpenedPaint: Drawable? = null
    override val backRightDoorClosedPaint: Drawable? = null
    /**
     * Per-door flare layers in opened and closed states.
     */
    override val frontLeftDoorOpenedFlare: Drawable? = null
    override val frontLeftDoorClosedFlare: Drawable? = null
    override val frontRightDoorOpenedFlare: Drawable? = null
    override val frontRightDoorClosedFlare: Drawable? = null
    override val backLeftDoorOpenedFlare: Drawable? = null
    override val backLeftDoorClosedFlare: Drawable? = null
    override val backRightDoorOpenedFlare: Drawable? = null
    override val backRightDoorClosedFlare: Drawable? = null
    /**
     * Hood opened state, then the sensor-disabled images in main and alert variants.
     */
    override val hoodOpened: Drawable? = null
    override val shockSensorDisabledMain: Drawable? = null
    override val extSensorDisabledMain: Drawable? = null
    override val shockSensorDisabledAlert: Drawable? = null
    override val extSensorDisabledAlert: Drawable? = null
    /**
     * Alarm markers for the four doors, the hood and the trunk.
     */
    override val frontLeftAlarmIcon: Drawable? = null
    override val frontRightAlarmIcon: Drawable? = null
    override val backLeftAlarmIcon: Drawable? = null
    override val backRightAlarmIcon: Drawable? = null
    override val hoodAlarmIcon: Drawable? = null
    override val trunkAlarmIcon: Drawable? = null
    override val lowGlassWaterLevel: Drawable? = null
    /**
     * The event icon suffixes skip 1, 6 and 7, as in the base type.
     */
    override val eventIcon: Drawable? = null
    override val event2Icon: Drawable? = null
    override val event3Icon: Drawable? = null
    override val event4Icon: Drawable? = null
    override val event5Icon: Drawable? = null
    override val event8Icon: Drawable? = null
    override val event9Icon: Drawable? = null
    /**
     * Both siren modes supply no image.
     */
    override val sirenMode1: Drawable? = null
    override val sirenMode2: Drawable? = null
}
