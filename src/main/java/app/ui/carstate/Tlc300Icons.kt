/*
 * Supplies the resource images that the inherited car-status drawer uses to show this vehicle's
 * state: doors, windows, trunk, hood, body layers, sensors and indicators. Each override resolves
 * a resource from the Drawables set through getDrawable with the shared context, and no result is
 * cached. The five alarm overrides reuse the opened-door and opened-trunk images and tint them one
 * fixed colour string. Two indicators return null, and the hood alarm and hood opened overrides
 * share one image.
 */
package app.ui.carstate

import android.content.Context
import android.graphics.drawable.Drawable
import app.carview.CarStatusDrawer
import app.ui.carstate.Drawables.*
import compat.ContextColors.getDrawable
import extensions.tint

/**
 * Only passes the context to CarStatusDrawer and adds no state of its own, so every override reads
 * the inherited context.
 */
class Tlc300Icons(context: Context) : CarStatusDrawer(context) {

	/**
	 * The first five overrides are functions, while the rest are properties with custom getters.
	 * In both forms, getDrawable runs again on every call or read.
	 */
	override fun getHandsFreeUnLock(): Drawable? =
		getDrawable(context, tlc300_hf_unlock)

	override fun getHandsFreeLock(): Drawable? =
		getDrawable(context, tlc300_hf_lock)

	/**
	 * The siren overrides map mode 1 and mode 2 to separate resources, so a caller picks the image
	 * by which method it calls.
	 */
	override fun getSirenMode1(): Drawable? =
		getDrawable(context, tlc300_siren_mode_1_top)

	override fun getSirenMode2(): Drawable? =
		getDrawable(context, tlc300_siren_mode_2_top)

	override fun getTrunkOpened(): Drawable? =
		getDrawable(context, tlc300_trunk_opened_top)

	/**
	 * This is a getter, not a stored field, so each read resolves the resource again rather than
	 * returning one loaded object.
	 */
	override val trunkClosed: Drawable?
		get() = getDrawable(context, tlc300_trunk_closed_top)
	
	override val lowGlassWaterLevel: Drawable?
		get() = getDrawable(context, tlc300_empty_water_top)
	
	override val preheater: Drawable?
		get() = getDrawable(context, tlc300_preheater_enabled_top)
	
	/**
	 * Each opened-door override maps a single door position to its own resource. The alarm
	 * overrides below load these same four resources again.
	 */
	override val frontLeftDoorOpened: Drawable?
		get() = getDrawable(context, tlc300_front_left_door_opened_top)
	
	override val frontRightDoorOpened: Drawable?
		get() = getDrawable(context, tlc300_front_right_door_opened_top)

	override val backLeftDoorOpened: Drawable?
		get() = getDrawable(context, tlc300_back_left_door_opened_top)

	override val backRightDoorOpened: Drawable?
		get() = getDrawable(context, tlc300_back_right_door_opened_top)

	/**
	 * The opened and closed trunk flare overrides use two different resources, so the state
	 * decides which image is returned.
	 */
	override val trunkOpenedFlare: Drawable?
		get() = getDrawable(context, tlc300_trunk_opened_flare_top)

	override val trunkClosedFlare: Drawable?
		get() = getDrawable(context, tlc300_trunk_flare_top)

	override val backRightOpenedWindow: Drawable?
		get() = getDrawable(context, tlc300_back_right_window_opened_top)
	
	override val frontRightOpenedWindow: Drawable?
		get() = getDrawable(context, tlc300_front_right_window_opened_top)
	
	override val frontLeftOpenedWindow: Drawable?
		get() = getDrawable(context, tlc300_front_left_window_opened_top)

	override val backLeftOpenedWindow: Drawable?
		get() = getDrawable(context, tlc300_back_left_window_opened_top)

	/**
	 * The opened-doors and closed-doors body overrides point to separate resources, so a caller
	 * chooses between them by door state.
	 */
	override val bodyOpenedDoors: Drawable?
		get() = getDrawable(context, tlc300_body_opened_doors_top)

	override val bodyClosedDoors: Drawable?
		get() = getDrawable(context, tlc300_body_closed_doors_top)

	override val bodyBasePaint: Drawable?
		get() = getDrawable(context, tlc300_body_paint_top)

	override val bodyBaseFlare: Drawable?
		get() = getDrawable(context, tlc300_body_flare_top)

	override val bodyShine: Drawable?
		get() = getDrawable(context, tlc300_body_top_shine)

	/**
	 * Loads the opened-door image again, and apply tints that same object and returns it. If
	 * getDrawable yields null, the safe call skips the tint and the getter returns null.
	 */
	override val frontLeftAlarmIcon: Drawable?
		get() = getDrawable(context, tlc300_front_left_door_opened_top)?.apply {
			tint("#BA162E")
		}

	/**
	 * Follows the same load-then-tint pattern as the front-left alarm icon, using the front-right
	 * opened-door resource.
	 */
	override val frontRightAlarmIcon: Drawable?
		get() = getDrawable(context, tlc300_front_right_door_opened_top)?.apply {
			tint("#BA162E")
		}

	override val backLeftAlarmIcon: Drawable?
		get() = getDrawable(context, tlc300_back_left_door_opened_top)?.apply {
			tint("#BA162E")
		}

	override val backRightAlarmIcon: Drawable?
		get() = getDrawable(context, tlc300_back_right_door_opened_top)?.apply {
			tint("#BA162E")
		}

	/**
	 * The trunk alarm also reuses the opened-trunk resource with the same tint. It differs from
	 * the hood alarm, which has its own untinted resource.
	 */
	override val trunkAlarmIcon: Drawable?
		get() = getDrawable(context, tlc300_trunk_opened_top)?.apply {
			tint("#BA162E")
		}

	/**
	 * hoodAlarmIcon and hoodOpened both resolve tlc300_hood_alarm_top, so the two states look the
	 * same.
	 */
	override val hoodAlarmIcon: Drawable?
		get() = getDrawable(context, tlc300_hood_alarm_top)

	override val hoodOpened: Drawable?
		get() = getDrawable(context, tlc300_hood_alarm_top)

	override val frontLeftDoorClosed: Drawable?
		get() = getDrawable(context, tlc300_front_left_door_closed_top)

	override val frontRightDoorClosed: Drawable?
		get() = getDrawable(context, tlc300_front_right_door_closed_top)

	override val backLeftDoorClosed: Drawable?
		get() = getDrawable(context, tlc300_back_left_door_closed_top)

	override val backRightDoorClosed: Drawable?
		get() = getDrawable(context, tlc300_back_right_door_closed_top)

	/**
	 * Opened-door paint and flare use resources with "opened" in their names. The closed-door
	 * versions further down use the resources without it.
	 */
	override val frontLeftDoorOpenedPaint: Drawable?
		get() = getDrawable(context, tlc300_front_left_door_opened_paint_top)

	override val frontLeftDoorOpenedFlare: Drawable?
		get() = getDrawable(context, tlc300_front_left_door_opened_flare_top)

	override val frontRightDoorOpenedPaint: Drawable?
		get() = getDrawable(context, tlc300_front_right_door_opened_paint_top)

	override val frontRightDoorOpenedFlare: Drawable?
		get() = getDrawable(context, tlc300_front_right_door_opened_flare_top)

	override val backLeftDoorOpenedPaint: Drawable?
		get() = getDrawable(context, tlc300_back_left_door_opened_paint_top)

	override val backLeftDoorOpenedFlare: Drawable?
		get() = getDrawable(context, tlc300_back_left_door_opened_flare_top)

	override val backRightDoorOpenedPaint: Drawable?
		get() = getDrawable(context, tlc300_back_right_door_opened_paint_top)

	override val backRightDoorOpenedFlare: Drawable?
		get() = getDrawable(context, tlc300_back_right_door_opened_flare_top)

	override val frontLeftDoorClosedPaint: Drawable?
		get() = getDrawable(context, tlc300_front_left_door_paint_top)

	override val frontLeftDoorClosedFlare: Drawable?
		get() = getDrawable(context, tlc300_front_left_door_flare_top)

	override val frontRightDoorClosedPaint: Drawable?
		get() = getDrawable(context, tlc300_front_right_door_paint_top)

	override val frontRightDoorClosedFlare: Drawable?
		get() = getDrawable(context, tlc300_front_right_door_flare_top)

	override val backLeftDoorClosedPaint: Drawable?
		get() = getDrawable(context, tlc300_back_left_door_paint_top)

	override val backLeftDoorClosedFlare: Drawable?
		get() = getDrawable(context, tlc300_back_left_door_flare_top)

	override val backRightDoorClosedPaint: Drawable?
		get() = getDrawable(context, tlc300_back_right_door_paint_top)

	override val backRightDoorClosedFlare: Drawable?
		get() = getDrawable(context, tlc300_back_right_door_flare_top)

	override val ignitionOn: Drawable?
		get() = getDrawable(context, tlc300_ignition_on_top)

	/**
	 * Returns null with no resource lookup, so a caller reading this property gets no image for
	 * this vehicle.
	 */
	override val parkingLightsOn: Drawable?
		get() = null

	override val parking: Drawable?
		get() = getDrawable(context, tlc300_parking_on_top)

	override val brakeOn: Drawable?
		get() = getDrawable(context, tlc300_brakes_on_top)

	/**
	 * Like parkingLightsOn, this returns null directly, without calling getDrawable.
	 */
	override val handbrakeOn: Drawable?
		get() = null

	override val trunkOpenedPaint: Drawable?
		get() = getDrawable(context, tlc300_trunk_opened_paint_top)

	override val trunkClosedPaint: Drawable?
		get() = getDrawable(context, tlc300_trunk_paint_top)

	/**
	 * Event 2 maps to the external sensor alert-zone resource and event 3 to its main zone. The
	 * two disabled variants that follow use the matching "off" resources.
	 */
	override val event2Icon: Drawable?
		get() = getDrawable(context, tlc300_ext_sensor_alert_zone_top)

	override val event3Icon: Drawable?
		get() = getDrawable(context, tlc300_ext_sensor_main_zone_top)

	override val extSensorDisabledMain: Drawable?
		get() = getDrawable(context, tlc300_ext_sensor_main_zone_off_top)

	override val extSensorDisabledAlert: Drawable?
		get() = getDrawable(context, tlc300_ext_sensor_alert_zone_off_top)

	/**
	 * Events 4 and 5 map to the shock sensor alert and main zones, using the resource names
	 * exactly as they are spelled in Drawables.
	 */
	override val event4Icon: Drawable?
		get() = getDrawable(context, tlc300_shosk_sensor_alert_zone_top)

	override val event5Icon: Drawable?
		get() = getDrawable(context, tlc300_shosk_sensor_main_zone_top)

	override val shockSensorDisabledMain: Drawable?
		get() = getDrawable(context, tlc300_shock_sensor_main_zone_off_top)

	override val shockSensorDisabledAlert: Drawable?
		get() = getDrawable(context, tlc300_shock_sensor_alert_zone_off_top)

	/**
	 * The tilt and move sensor resources have no _top suffix, unlike the other resources used in
	 * this class.
	 */
	override val event8Icon: Drawable?
		get() = getDrawable(context, tlc300_tilt_sensor)

	override val event9Icon: Drawable?
		get() = getDrawable(context, tlc300_move_sensor)
}
