/*
 * Supplies the images that the CarStatusDrawer overrides ask for: body layers, doors, hood, trunk,
 * sensor zones and event icons. Every getter either resolves a resource from IconIds through
 * ContextCompat.getDrawable with the inherited context, or returns null for a state that gets no
 * image here. Nothing is cached, so each call fetches the drawable again. Door and trunk alarm
 * icons reuse the matching opened image and tint it with one shared red hex, while the hood alarm
 * uses its own resource with no tint.
 */
package app.ui.carstate

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.carview.CarStatusDrawer
import app.util.applyTint

/**
 * The constructor's context is only passed on to CarStatusDrawer, because it is not declared as a
 * property. The getters read the superclass's context, and this class holds no state of its own.
 */
class CarStateDrawables (context: Context): CarStatusDrawer(context) {
    /**
     * Ignition, parking, preheater and brake all return null; among these light and drive states,
     * only the parking lights get an image.
     */
    override fun getIgnitionOn(): Drawable? {
        return null
    }

    override fun getParking(): Drawable? {
        return null
    }

    override fun getParkingLightsOn(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_parking_lights_on)
    }

    override fun getPreheater(): Drawable? {
        return null
    }

    override fun getBrakeOn(): Drawable? {
        return null
    }

    override fun getHandsFreeUnLock(): Drawable? {
        return null
    }

    override fun getHandsFreeLock(): Drawable? {
        return null
    }

    /**
     * Base body images come as separate paint, flare and shine resources, plus one resource each
     * for the opened-door and closed-door body.
     */
    override fun getBodyBasePaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_body_paint)
    }

    override fun getBodyBaseFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_body_flare)
    }

    override fun getBodyOpenedDoors(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_body_opened_doors)
    }

    override fun getBodyClosedDoors(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_body_closed_doors)
    }

    override fun getBodyShine(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_body_shine)
    }

    // общий флаг
    override fun getEventIcon(): Drawable? {
        // The general event flag and both siren modes have no image and return null.
        return null
    }

    // верхняя сирена
    override fun getSirenMode1(): Drawable? {
        return null
    }

    // нижняя сирена
    override fun getSirenMode2(): Drawable? {
        return null
    }

    // тилт
    override fun getEvent8Icon(): Drawable? {
        // Event numbers do not follow the order of the sensors: 8 and 9 are tilt and movement, 2
        // and 3 are the external sensor zones, and 4 and 5 are the shock sensor zones.
        return ContextCompat.getDrawable(context, IconIds.tlc300_tilt_sensor)
    }

    // мувмент
    override fun getEvent9Icon(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_move_sensor)
    }

    // внешние датчики
    override fun getExtSensorDisabledMain(): Drawable? {
        // Both disabled states of the external sensors return null, so only their two zone events
        // below have images.
        return null
    }

    // внешние датчики при начавшемся самособлюдении
    override fun getExtSensorDisabledAlert(): Drawable? {
        return null
    }

    // первая зона
    override fun getEvent2Icon(): Drawable? {
        // The first zone maps to the alert_zone resource and the second to main_zone, the same
        // pairing the shock sensor events 4 and 5 use.
        return ContextCompat.getDrawable(context, IconIds.tlc300_ext_sensor_alert_zone)
    }

    // вторая зона
    override fun getEvent3Icon(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_ext_sensor_main_zone)
    }

    // датчики удара
    override fun getShockSensorDisabledMain(): Drawable? {
        return null
    }

    // датчики удара при начавшемся самособлюдении
    override fun getShockSensorDisabledAlert(): Drawable? {
        return null
    }

    // первая зона
    override fun getEvent4Icon(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_shosk_sensor_alert_zone)
    }

    // вторая зона
    override fun getEvent5Icon(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_shosk_sensor_main_zone)
    }

    /**
     * The low glass water level has no image here.
     */
    override fun getLowGlassWaterLevel(): Drawable? {
        return null
    }

    // задняя левая дверь
    override fun getBackLeftAlarmIcon(): Drawable? {
        // Loads the same resource as getBackLeftDoorOpened, then tints it with applyTint. The
        // ?.also call runs the tint only on a non-null drawable and returns that drawable, so a
        // missing resource yields null instead of a call on null.
        return ContextCompat.getDrawable(context, IconIds.tlc300_back_left_door_opened)
            ?.also{it.applyTint("#BA162E")}
    }

    override fun getBackLeftDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_back_left_door_opened)
    }

    override fun getBackLeftDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_back_left_door_closed)
    }

    override fun getBackLeftDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_back_left_door_opened_paint)
    }

    override fun getBackLeftDoorClosedPaint(): Drawable? {
        // Closed paint and closed flare use the tlc300_back_left_door_paint and _flare resources,
        // not the _closed resource that getBackLeftDoorClosed uses.
        return ContextCompat.getDrawable(context, IconIds.tlc300_back_left_door_paint)
    }

    override fun getBackLeftDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_back_left_door_opened_flare)
    }

    override fun getBackLeftDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_back_left_door_flare)
    }

    /**
     * No door supplies an opened-window image; all four window getters return null.
     */
    override fun getBackLeftOpenedWindow(): Drawable? {
        return null
    }

    // передняя левая дверь
    override fun getFrontLeftAlarmIcon(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_front_left_door_opened)
            ?.also{it.applyTint("#BA162E")}
    }

    override fun getFrontLeftDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_front_left_door_opened)
    }

    override fun getFrontLeftDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_front_left_door_closed)
    }

    override fun getFrontLeftDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_front_left_door_opened_paint)
    }

    override fun getFrontLeftDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_front_left_door_paint)
    }

    override fun getFrontLeftDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_front_left_door_opened_flare)
    }

    override fun getFrontLeftDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_front_left_door_flare)
    }

    override fun getFrontLeftOpenedWindow(): Drawable? {
        return null
    }

    // правая задняя дверь
    override fun getBackRightAlarmIcon(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_back_right_door_opened)
            ?.also{it.applyTint("#BA162E")}
    }

    override fun getBackRightDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_back_right_door_opened)
    }

    override fun getBackRightDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_back_right_door_closed)
    }

    override fun getBackRightDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_back_right_door_opened_paint)
    }

    override fun getBackRightDoorClosedPaint(): Drawable? {
        // Unlike the left doors, both right doors return null for closed paint and closed flare,
        // so their paint and flare layers exist only for the opened state.
        return null
    }

    override fun getBackRightDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_back_right_door_opened_flare)
    }

    override fun getBackRightDoorClosedFlare(): Drawable? {
        return null
    }

    override fun getBackRightOpenedWindow(): Drawable? {
        return null
    }

    // правая передняя дверь
    override fun getFrontRightAlarmIcon(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_front_right_door_opened)
            ?.also{it.applyTint("#BA162E")}
    }

    override fun getFrontRightDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_front_right_door_opened)
    }

    override fun getFrontRightDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_front_right_door_closed)
    }

    override fun getFrontRightDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_front_right_door_opened_paint)
    }

    override fun getFrontRightDoorClosedPaint(): Drawable? {
        return null
    }

    override fun getFrontRightDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_front_right_door_opened_flare)
    }

    override fun getFrontRightDoorClosedFlare(): Drawable? {
        return null
    }

    override fun getFrontRightOpenedWindow(): Drawable? {
        return null
    }

    // капот
    override fun getHoodAlarmIcon(): Drawable? {
        // Hood alarm and hood opened return the same tlc300_hood_alarm resource, and neither is
        // tinted.
        return ContextCompat.getDrawable(context, IconIds.tlc300_hood_alarm)
    }

    override fun getHoodOpened(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_hood_alarm)
    }

    // багажник
    override fun getTrunkAlarmIcon(): Drawable? {
        // The trunk alarm follows the door pattern: the opened trunk image with the same red tint
        // applied when the drawable is not null.
        return ContextCompat.getDrawable(context, IconIds.tlc300_trunk_opened)
            ?.also{it.applyTint("#BA162E")}
    }

    override fun getTrunkOpened(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_trunk_opened)
    }

    override fun getTrunkClosed(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_trunk_closed)
    }

    override fun getTrunkOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_trunk_opened_paint)
    }

    /**
     * As with the right doors, the trunk has paint and flare layers only when opened; the closed
     * variants return null.
     */
    override fun getTrunkClosedPaint(): Drawable? {
        return null
    }

    override fun getTrunkOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, IconIds.tlc300_trunk_opened_flare)
    }

    override fun getTrunkClosedFlare(): Drawable? {
        return null
    }
}
