/*
 * Gives CarStatusDrawer a variant with no images and no event updates: each getter returns null
 * and both update methods have empty bodies. Its members match EmptyStatusIcons one for one, and
 * the only difference is that getSirenMode1 comes before getSirenMode2. A change to one class's
 * behaviour therefore does not carry over to the other.
 */
package app.alarm.icons

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.carview.CarStatusDrawer
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus

/**
 * The constructor parameter goes straight to CarStatusDrawer and no field holds it, so this class
 * owns no state of its own.
 */
internal class NoOpStatusIcons(context: Context) : CarStatusDrawer(context) {

    /**
     * The alarm icons and opened-window images for every listed zone come back null.
     */
    override fun getHoodAlarmIcon(): Drawable? = null

    override fun getFrontLeftAlarmIcon(): Drawable? = null

    override fun getFrontLeftOpenedWindow(): Drawable? = null

    override fun getFrontRightAlarmIcon(): Drawable? = null

    override fun getFrontRightOpenedWindow(): Drawable? = null

    override fun getBackLeftAlarmIcon(): Drawable? = null

    override fun getBackLeftOpenedWindow(): Drawable? = null

    override fun getBackRightOpenedWindow(): Drawable? = null

    override fun getBackRightAlarmIcon(): Drawable? = null

    override fun getTrunkAlarmIcon(): Drawable? = null

    /**
     * The siren modes and the disabled-sensor main and alert getters return null, so callers
     * cannot tell these cases apart by image.
     */
    override fun getSirenMode1(): Drawable? = null

    override fun getSirenMode2(): Drawable? = null

    override fun getExtSensorDisabledMain(): Drawable? = null

    override fun getExtSensorDisabledAlert(): Drawable? = null

    override fun getShockSensorDisabledMain(): Drawable? = null

    override fun getShockSensorDisabledAlert(): Drawable? = null

    /**
     * The door, trunk, hood and hands-free getters return null for both states, so switching state
     * changes nothing drawn from here.
     */
    override fun getFrontLeftDoorClosed(): Drawable? = null

    override fun getFrontLeftDoorOpened(): Drawable? = null

    override fun getFrontRightDoorClosed(): Drawable? = null

    override fun getFrontRightDoorOpened(): Drawable? = null

    override fun getBackLeftDoorClosed(): Drawable? = null

    override fun getBackLeftDoorOpened(): Drawable? = null

    override fun getBackRightDoorClosed(): Drawable? = null

    override fun getBackRightDoorOpened(): Drawable? = null

    override fun getTrunkClosed(): Drawable? = null

    override fun getTrunkOpened(): Drawable? = null

    override fun getHandsFreeUnLock(): Drawable? = null

    override fun getHandsFreeLock(): Drawable? = null

    override fun getHoodOpened(): Drawable? = null

    /**
     * The Flare and Paint layers of each door and trunk state likewise return null.
     */
    override fun getFrontLeftDoorClosedFlare(): Drawable? = null

    override fun getFrontLeftDoorClosedPaint(): Drawable? = null

    override fun getFrontLeftDoorOpenedFlare(): Drawable? = null

    override fun getFrontLeftDoorOpenedPaint(): Drawable? = null

    override fun getFrontRightDoorClosedFlare(): Drawable? = null

    override fun getFrontRightDoorClosedPaint(): Drawable? = null

    override fun getFrontRightDoorOpenedFlare(): Drawable? = null

    override fun getFrontRightDoorOpenedPaint(): Drawable? = null

    override fun getBackLeftDoorClosedFlare(): Drawable? = null

    override fun getBackLeftDoorClosedPaint(): Drawable? = null

    override fun getBackLeftDoorOpenedFlare(): Drawable? = null

    override fun getBackLeftDoorOpenedPaint(): Drawable? = null

    override fun getBackRightDoorClosedFlare(): Drawable? = null

    override fun getBackRightDoorClosedPaint(): Drawable? = null

    override fun getBackRightDoorOpenedFlare(): Drawable? = null

    override fun getBackRightDoorOpenedPaint(): Drawable? = null

    override fun getTrunkClosedFlare(): Drawable? = null

    override fun getTrunkClosedPaint(): Drawable? = null

    override fun getTrunkOpenedFlare(): Drawable? = null

    override fun getTrunkOpenedPaint(): Drawable? = null

    /**
     * The status indicators and body layers are null regardless of any alarm status, since none of
     * these getters takes an argument.
     */
    override fun getParking(): Drawable? = null

    override fun getPreheater(): Drawable? = null

    override fun getParkingLightsOn(): Drawable? = null

    override fun getIgnitionOn(): Drawable? = null

    override fun getBrakeOn(): Drawable? = null

    override fun getLowGlassWaterLevel(): Drawable? = null

    override fun getBodyClosedDoors(): Drawable? = null

    override fun getBodyOpenedDoors(): Drawable? = null

    override fun getBodyBaseFlare(): Drawable? = null

    override fun getBodyBasePaint(): Drawable? = null

    override fun getBodyShine(): Drawable? = null

    /**
     * Event numbers 2, 3, 4, 5, 8 and 9, plus the general getEventIcon, all return null.
     */
    override fun getEvent2Icon(): Drawable? = null

    override fun getEvent3Icon(): Drawable? = null

    override fun getEvent4Icon(): Drawable? = null

    override fun getEvent5Icon(): Drawable? = null

    override fun getEvent8Icon(): Drawable? = null

    override fun getEvent9Icon(): Drawable? = null

    override fun getEventIcon(): Drawable? = null

    /**
     * The nullable view, status and event are all ignored, and the ImageView, if any, is left
     * exactly as it was.
     */
    override fun updateEventImage(view: ImageView?, status: AlarmStatus?, event: DeviceEvent?) {}

    /**
     * Although status is non-null and colorHex and skinType are required, the body is empty, so no
     * work is scheduled and nothing reaches the view.
     */
    override fun updateEventAsync(
        view: ImageView?,
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        skinType: SkinTypes,
    ) {}
}
