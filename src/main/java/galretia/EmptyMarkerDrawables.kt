/*
 * Supplies a CarStatusDrawer subclass in which every drawable getter returns null and both
 * event-update methods have empty bodies. A caller gets no image for the body, the sensors, the
 * events, the lights, the trunk, the hood or any door or window. Any ImageView it passes in is
 * left exactly as it was. The Context is handed straight to the CarStatusDrawer constructor, and
 * the class keeps no fields of its own. Calls may therefore come in any order and any number of
 * times, and each gives the same result.
 */
package galretia

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.carview.CarStatusDrawer
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus

// Drawer that supplies no drawables and draws nothing.
class EmptyMarkerDrawables(context: Context) : CarStatusDrawer(context) {
    /**
     * The five arguments are ignored, including the non-null status, colorHex and skinType. No
     * image, colour or skin reaches imageView, even when it is non-null.
     */
    override fun updateEventAsync(
        imageView: ImageView?,
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        skinType: SkinTypes
    ) {
    }

    /**
     * Like the async variant, nothing is set or cleared here, whether imageView, status or event
     * is null or not.
     */
    override fun updateEventImage(imageView: ImageView?, status: AlarmStatus?, event: DeviceEvent?) {

    }

    /**
     * This getter and every one after it returns null, so any code reading them must be ready for
     * a missing Drawable on every call.
     */
    override fun getBodyBaseFlare(): Drawable? = null

    override fun getBodyClosedDoors(): Drawable? = null

    override fun getBodyOpenedDoors(): Drawable? = null

    override fun getHoodOpened(): Drawable? = null

    override fun getBodyShine(): Drawable? = null

    override fun getBodyBasePaint(): Drawable? = null

    override fun getShockSensorDisabledMain(): Drawable? = null

    override fun getShockSensorDisabledAlert(): Drawable? = null

    override fun getExtSensorDisabledMain(): Drawable? = null

    override fun getExtSensorDisabledAlert(): Drawable? = null

    /**
     * The indicator getters from here to the hand-free unlock icon also return null, so no
     * warning, light, siren or event marker can appear.
     */
    override fun getLowGlassWaterLevel(): Drawable? = null

    override fun getPreheater(): Drawable? = null

    override fun getEventIcon(): Drawable? = null

    override fun getEvent2Icon(): Drawable? = null

    override fun getEvent3Icon(): Drawable? = null

    override fun getEvent4Icon(): Drawable? = null

    override fun getEvent5Icon(): Drawable? = null

    override fun getEvent9Icon(): Drawable? = null

    override fun getEvent8Icon(): Drawable? = null

    override fun getParkingLightsOn(): Drawable? = null

    override fun getIgnitionOn(): Drawable? = null

    override fun getParking(): Drawable? = null

    override fun getBrakeOn(): Drawable? = null

    override fun getSirenMode1(): Drawable? = null

    override fun getSirenMode2(): Drawable? = null

    override fun getHandsFreeLock(): Drawable? = null

    override fun getHandsFreeUnLock(): Drawable? = null

    /**
     * The trunk has an opened and a closed image, each with separate paint and flare layers, plus
     * an alarm icon; all seven of these return null.
     */
    override fun getTrunkAlarmIcon(): Drawable? = null

    override fun getTrunkClosed(): Drawable? = null

    override fun getTrunkClosedPaint(): Drawable? = null

    override fun getTrunkClosedFlare(): Drawable? = null

    override fun getTrunkOpened(): Drawable? = null

    override fun getTrunkOpenedPaint(): Drawable? = null

    override fun getTrunkOpenedFlare(): Drawable? = null

    override fun getHoodAlarmIcon(): Drawable? = null

    /**
     * Each of the four doors has the same eight getters: opened, opened paint, opened flare,
     * closed, closed paint, closed flare, alarm icon and opened window. All thirty-two return
     * null.
     */
    override fun getFrontLeftDoorOpened(): Drawable? = null

    override fun getFrontLeftDoorOpenedPaint(): Drawable? = null

    override fun getFrontLeftDoorOpenedFlare(): Drawable? = null

    override fun getFrontLeftDoorClosed(): Drawable? = null

    override fun getFrontLeftDoorClosedPaint(): Drawable? = null

    override fun getFrontLeftDoorClosedFlare(): Drawable? = null

    override fun getFrontLeftAlarmIcon(): Drawable? = null

    override fun getFrontLeftOpenedWindow(): Drawable? = null

    override fun getBackLeftDoorOpened(): Drawable? = null

    override fun getBackLeftDoorOpenedPaint(): Drawable? = null

    override fun getBackLeftDoorOpenedFlare(): Drawable? = null

    override fun getBackLeftDoorClosed(): Drawable? = null

    override fun getBackLeftDoorClosedPaint(): Drawable? = null

    override fun getBackLeftDoorClosedFlare(): Drawable? = null

    override fun getBackLeftAlarmIcon(): Drawable? = null

    override fun getBackLeftOpenedWindow(): Drawable? = null

    override fun getFrontRightDoorOpened(): Drawable? = null

    override fun getFrontRightDoorOpenedPaint(): Drawable? = null

    override fun getFrontRightDoorOpenedFlare(): Drawable? = null

    override fun getFrontRightDoorClosed(): Drawable? = null

    override fun getFrontRightDoorClosedPaint(): Drawable? = null

    override fun getFrontRightDoorClosedFlare(): Drawable? = null

    override fun getFrontRightAlarmIcon(): Drawable? = null

    override fun getFrontRightOpenedWindow(): Drawable? = null

    override fun getBackRightDoorOpened(): Drawable? = null

    override fun getBackRightDoorOpenedPaint(): Drawable? = null

    override fun getBackRightDoorOpenedFlare(): Drawable? = null

    override fun getBackRightDoorClosed(): Drawable? = null

    override fun getBackRightDoorClosedPaint(): Drawable? = null

    override fun getBackRightDoorClosedFlare(): Drawable? = null

    override fun getBackRightAlarmIcon(): Drawable? = null

    override fun getBackRightOpenedWindow(): Drawable? = null
}
