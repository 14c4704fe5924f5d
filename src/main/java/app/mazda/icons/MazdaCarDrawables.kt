/*
 * Supplies the images that the CarStatusDrawer base class asks for when it draws car status, with
 * one overridden getter for each body part, door state, sensor zone or function. Getters that have
 * art load it through ContextColors.getDrawable with the inherited context, and the rest return
 * null. Doors and the trunk come in plain, flare and paint variants that follow one id pattern.
 * Alarm getters reuse the matching opened drawable and tint it with one fixed color string. No
 * state is kept beyond the context, so the getters can be called in any order, and each call asks
 * ContextColors again rather than caching a result.
 */
package app.mazda.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.carview.CarStatusDrawer
import kotlin.types.setTintColor
import r2.ContextColors

/**
 * The constructor parameter is not a property, so it is only handed to CarStatusDrawer; the
 * getters below read the inherited context member instead.
 */
class MazdaCarDrawables(context: Context) : CarStatusDrawer(context) {
    override fun getBodyShine(): Drawable? {
        // Whatever ContextColors.getDrawable returns, including null, is passed back unchanged; no
        // tint or copy is applied for plain images.
        return ContextColors.getDrawable(context, DrawableIds.mazda_body_shine)
    }

    override fun getBrakeOn(): Drawable? {
        // Null here and in the other stub getters means this set provides no image for that state,
        // so callers must handle a null Drawable.
        return null
    }

    override fun getEvent2Icon(): Drawable? {
        // Events 2 and 3 map to the alert and main zones of the external-sensor art; events 4 and
        // 5 below do the same with the shosk sensor drawables.
        return ContextColors.getDrawable(context, DrawableIds.mazda_ext_sensor_alert_zone)
    }

    override fun getExtSensorDisabledAlert(): Drawable? {
        return null
    }

    override fun getExtSensorDisabledMain(): Drawable? {
        return null
    }

    override fun getEvent3Icon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_ext_sensor_main_zone)
    }

    override fun getFrontLeftAlarmIcon(): Drawable? {
        // The alarm icon is the opened-door drawable with the tint string applied. The safe call
        // means that when the lookup yields null, no tint is attempted and null is returned. The
        // same string appears in all seven tinted getters, so changing the alarm color means
        // editing each of them.
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_left_door_opened)?.also { it.setTintColor("#BA162E") }
    }

    override fun getFrontLeftDoorClosed(): Drawable? {
        // Each door has closed, closed flare and closed paint variants, and its opened variants
        // mirror them with the opened ids.
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_left_door_closed)
    }

    override fun getFrontLeftDoorClosedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_left_door_closed_flare)
    }

    override fun getFrontLeftDoorClosedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_left_door_closed_paint)
    }

    override fun getFrontLeftDoorOpened(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_left_door_opened)
    }

    override fun getFrontLeftDoorOpenedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_left_door_opened_flare)
    }

    override fun getFrontLeftDoorOpenedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_left_door_opened_paint)
    }

    override fun getFrontLeftOpenedWindow(): Drawable? {
        // The window getters for all four doors return null, so no opened-window image exists in
        // this set.
        return null
    }

    override fun getFrontRightAlarmIcon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_right_door_opened)?.also { it.setTintColor("#BA162E") }
    }

    override fun getFrontRightDoorClosed(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_right_door_closed)
    }

    override fun getFrontRightDoorClosedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_right_door_closed_flare)
    }

    override fun getFrontRightDoorClosedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_right_door_closed_paint)
    }

    override fun getFrontRightDoorOpened(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_right_door_opened)
    }

    override fun getFrontRightDoorOpenedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_right_door_opened_flare)
    }

    override fun getFrontRightDoorOpenedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_front_right_door_opened_paint)
    }

    override fun getFrontRightOpenedWindow(): Drawable? {
        return null
    }

    override fun getHandsFreeLock(): Drawable? {
        return null
    }

    override fun getHandsFreeUnLock(): Drawable? {
        return null
    }

    override fun getHoodAlarmIcon(): Drawable? {
        // getHoodAlarmIcon and getHoodOpened build the same tinted drawable. Unlike the doors and
        // trunk, the hood has no untinted opened image, and it has no closed, flare or paint
        // getters here.
        return ContextColors.getDrawable(context, DrawableIds.mazda_hood_opened)?.also { it.setTintColor("#BA162E") }
    }

    override fun getHoodOpened(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_hood_opened)?.also { it.setTintColor("#BA162E") }
    }

    override fun getIgnitionOn(): Drawable? {
        return null
    }

    override fun getEventIcon(): Drawable? {
        return null
    }

    override fun getLowGlassWaterLevel(): Drawable? {
        return null
    }

    override fun getEvent9Icon(): Drawable? {
        // Event 9 maps to the move sensor art and event 8 to the tilt sensor; getEventIcon returns
        // null.
        return ContextColors.getDrawable(context, DrawableIds.mazda_move_sensor)
    }

    override fun getParkingLightsOn(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_parking_lights_on)
    }

    override fun getParking(): Drawable? {
        return null
    }

    override fun getBackLeftAlarmIcon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_left_door_opened)?.also { it.setTintColor("#BA162E") }
    }

    override fun getPreheater(): Drawable? {
        return null
    }

    override fun getBackLeftDoorClosed(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_left_door_closed)
    }

    override fun getEvent4Icon(): Drawable? {
        // The id name must match the field in DrawableIds exactly, spelling included, or this
        // reference will not resolve.
        return ContextColors.getDrawable(context, DrawableIds.mazda_shosk_sensor_alert_zone)
    }

    override fun getBackLeftDoorClosedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_left_door_closed_flare)
    }

    override fun getShockSensorDisabledAlert(): Drawable? {
        return null
    }

    override fun getBackLeftDoorClosedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_left_door_closed_paint)
    }

    override fun getShockSensorDisabledMain(): Drawable? {
        return null
    }

    override fun getBackLeftDoorOpened(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_left_door_opened)
    }

    override fun getEvent5Icon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_shosk_sensor_main_zone)
    }

    override fun getBackLeftDoorOpenedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_left_door_opened_flare)
    }

    override fun getSirenMode1(): Drawable? {
        return null
    }

    override fun getBackLeftDoorOpenedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_left_door_opened_paint)
    }

    override fun getSirenMode2(): Drawable? {
        return null
    }

    override fun getBackLeftOpenedWindow(): Drawable? {
        return null
    }

    override fun getEvent8Icon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_tilt_sensor)
    }

    override fun getBackRightAlarmIcon(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_right_door_opened)?.also { it.setTintColor("#BA162E") }
    }

    override fun getTrunkAlarmIcon(): Drawable? {
        // The trunk alarm reuses the trunk opened drawable with the same tint string as the door
        // alarm getters.
        return ContextColors.getDrawable(context, DrawableIds.mazda_trunk_opened)?.also { it.setTintColor("#BA162E") }
    }

    override fun getBackRightDoorClosed(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_right_door_closed)
    }

    override fun getTrunkClosed(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_trunk_closed)
    }

    override fun getBackRightDoorClosedFlare(): Drawable? {
        // The back right door returns null for its closed flare and closed paint, though the other
        // three doors load both. In the closed state it only has its plain closed image, while its
        // opened state has all three variants.
        return null
    }

    override fun getTrunkClosedFlare(): Drawable? {
        // The trunk's closed flare and closed paint likewise return null, while the opened trunk
        // loads both its flare and paint variants.
        return null
    }

    override fun getBackRightDoorClosedPaint(): Drawable? {
        return null
    }

    override fun getTrunkClosedPaint(): Drawable? {
        return null
    }

    override fun getBackRightDoorOpened(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_right_door_opened)
    }

    override fun getTrunkOpened(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_trunk_opened)
    }

    override fun getBackRightDoorOpenedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_right_door_opened_flare)
    }

    override fun getTrunkOpenedFlare(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_trunk_opened_flare)
    }

    override fun getBackRightDoorOpenedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_back_right_door_opened_paint)
    }

    override fun getTrunkOpenedPaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_trunk_opened_paint)
    }

    override fun getBackRightOpenedWindow(): Drawable? {
        return null
    }

    override fun getBodyBaseFlare(): Drawable? {
        // The base body flare, paint, closed-doors and opened-doors images use the same loader
        // with no tint, alongside the body shine at the top.
        return ContextColors.getDrawable(context, DrawableIds.mazda_body_flare)
    }

    override fun getBodyBasePaint(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_body_paint)
    }

    override fun getBodyClosedDoors(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_body_closed_doors)
    }

    override fun getBodyOpenedDoors(): Drawable? {
        return ContextColors.getDrawable(context, DrawableIds.mazda_body_opened_doors)
    }

}
