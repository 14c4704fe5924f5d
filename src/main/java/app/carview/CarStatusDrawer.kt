/*
 * Builds layered car pictures and alarm icons for an ImageView from an AlarmStatus and an optional
 * DeviceEvent. Subclasses supply every picture piece through the abstract getters.
 * collectStatusLayers and collectDoorLayers decide which pieces apply and stack them in a fixed
 * order. The two async update methods wrap that list in a LayerDrawable and cross-fade it in over
 * the view's current picture. The companion predicates decide whether a door or the trunk counts
 * as alarmed, and both the layer builders and updateEventImage consult them, while drawableCache
 * is shared by both builders for the life of the instance.
 */
package app.carview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.animation.AnimationUtils
import android.widget.ImageView
import extensions.tint
import extensions.tintColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.ThemeUtils
import app.res.AnimRes
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import views.highlight

/**
 * Keeps all selection and ordering logic here, while concrete subclasses fix the artwork by
 * implementing the getters, so a subclass changes only the pieces, not which ones show or in what
 * order; the Context is used for theme checks and animation loading.
 */
abstract class CarStatusDrawer(val context: Context) {
    /**
     * Each predicate is true when either source reports the alarm: the status side needs
     * deviceState.alarm and the matching part flag both set, the event side needs eventId1 == 3
     * plus a part-specific eventId2. A null status, null deviceState or null event counts as false
     * for its side. Elvis binds tighter than ||, so the door versions group exactly like the
     * explicitly parenthesised isTrunkAlarm.
     */
    companion object {
        /**
         * Event side matches eventId2 == 13. Example: status null with event (3, 13) gives false
         * || true = true; status with alarm = true but doorFrontRight = false and a null event
         * gives false || false = false.
         */
        @JvmStatic
        fun isFrontRightDoorAlarm(
            status: AlarmStatus?,
            event: DeviceEvent?
        ) = status?.deviceState?.let {
            it.alarm && it.doorFrontRight
        } ?: false || (event?.let {
            it.eventId1 == 3 && it.eventId2 == 13
        } ?: false)

        /**
         * Same rule with doorFrontLeft and eventId2 == 12; an alarm flag alone, with no door flag
         * set, never makes it true.
         */
        @JvmStatic
        fun isFrontLeftDoorAlarm(
            status: AlarmStatus?,
            event: DeviceEvent?
        ) = status?.deviceState?.let {
            it.alarm && it.doorFrontLeft
        } ?: false || (event?.let {
            it.eventId1 == 3 && it.eventId2 == 12
        } ?: false)

        /**
         * Same rule with doorBackRight and eventId2 == 15.
         */
        @JvmStatic
        fun isBackRightDoorAlarm(
            status: AlarmStatus?,
            event: DeviceEvent?
        ) = status?.deviceState?.let {
            it.alarm && it.doorBackRight
        } ?: false || (event?.let {
            it.eventId1 == 3 && it.eventId2 == 15
        } ?: false)

        /**
         * Same rule with doorBackLeft and eventId2 == 14.
         */
        @JvmStatic
        fun isBackLeftDoorAlarm(
            status: AlarmStatus?,
            event: DeviceEvent?
        ) = status?.deviceState?.let {
            it.alarm && it.doorBackLeft
        } ?: false || (event?.let {
            it.eventId1 == 3 && it.eventId2 == 14
        } ?: false)

        /**
         * Same rule with trunk and eventId2 == 11. Unlike the door checks, updateEventImage passes
         * the real status here, so a status alarm alone can select the trunk icon.
         */
        @JvmStatic
        fun isTrunkAlarm(
            status: AlarmStatus?,
            event: DeviceEvent?
        ) = (status?.deviceState?.let {
            it.alarm && it.trunk
        } ?: false) || (event?.let {
            it.eventId1 == 3 && it.eventId2 == 11
        } ?: false)
    }

    /**
     * Guard read by startBlink: while it is true, no new blink is started. startBlink itself only
     * reads it; the listener created there receives this drawer, so the flag can be changed
     * through that reference.
     */
    var blinking = false
    /**
     * Fixed at true, so the dark-theme shine tint depends only on what ThemeUtils.isDarkTheme
     * reports.
     */
    val shineEnabled = true
    /**
     * Keyed by getter name and shared by both layer builders. An entry is written only when its
     * key is absent, and containsKey is true even for a stored null, so a getter that once
     * returned null is never recorded again. Tinted entries keep the colorHex of the first call
     * that stored them; later calls with another color leave them as they were.
     */
    val drawableCache = HashMap<String, Drawable?>()


    /**
     * Loads the fast_blink animation and starts it on the view with an ImageAnimationListener
     * bound to this drawer. A null view or a set blinking flag makes it return without touching
     * the view.
     */
    fun startBlink(image: ImageView?) {
        image ?: return
        if (blinking) return
        // Inside apply, this is the Animation, so attaching the listener and starting it both act
        // on the freshly loaded instance; this@CarStatusDrawer is needed to hand the drawer, not
        // the Animation, to the listener.
        AnimationUtils.loadAnimation(context, AnimRes.fast_blink).apply {
            setAnimationListener(ImageAnimationListener(image, this@CarStatusDrawer))
            image.startAnimation(this)
        }
    }

    /**
     * Shows at most one icon for the event or alarm. Branches are tried top to bottom and only the
     * first true one runs, which makes their order the priority: the six plain event codes, then
     * the four door alarms, then trunk, then hood.
     */
    open fun updateEventImage(image: ImageView?, status: AlarmStatus?, event: DeviceEvent?) {
        image ?: return
        // Clearing picture and animation before the when matters because each branch only sets a
        // drawable; without it, a stale icon from an earlier event would survive a call in which
        // nothing matches.
        image.setImageDrawable(null)
        image.clearAnimation()
        when {
            // Every event branch needs eventId1 == 3; with a null event the let yields null and
            // the elvis turns it into false. The six eventId2 values are distinct, so these
            // branches never compete with each other.
            event?.let { it.eventId1 == 3 && it.eventId2 == 5 } ?: false -> {
                image.setImageDrawable(getEvent5Icon())
                image.highlight()
            }
            event?.let { it.eventId1 == 3 && it.eventId2 == 4 } ?: false -> {
                image.setImageDrawable(getEvent4Icon())
                image.highlight()
            }
            event?.let { it.eventId1 == 3 && it.eventId2 == 3 } ?: false -> {
                image.setImageDrawable(getEvent3Icon())
                image.highlight()
            }
            event?.let { it.eventId1 == 3 && it.eventId2 == 2 } ?: false -> {
                image.setImageDrawable(getEvent2Icon())
                image.highlight()
            }
            event?.let { it.eventId1 == 3 && it.eventId2 == 9 } ?: false -> {
                image.setImageDrawable(getEvent9Icon())
                image.highlight()
            }
            event?.let { it.eventId1 == 3 && it.eventId2 == 8 } ?: false -> {
                image.setImageDrawable(getEvent8Icon())
                image.highlight()
            }

            // Status is passed as null, so the four door branches react only to event codes 12 to
            // 15. Example: status with alarm and doorFrontRight set but a null event makes
            // isFrontRightDoorAlarm(null, null) false; with trunk and hood also clear, the view
            // ends empty.
            isFrontRightDoorAlarm(null, event) -> {
                image.setImageDrawable(getFrontRightAlarmIcon())
                image.highlight()
            }

            isFrontLeftDoorAlarm(null, event) -> {
                image.setImageDrawable(getFrontLeftAlarmIcon())
                image.highlight()
            }

            isBackLeftDoorAlarm(null, event) -> {
                image.setImageDrawable(getBackLeftAlarmIcon())
                image.highlight()
            }

            isBackRightDoorAlarm(null, event) -> {
                image.setImageDrawable(getBackRightAlarmIcon())
                image.highlight()
            }

            // The trunk check gets the real status, so deviceState.alarm with trunk set shows the
            // trunk icon even with no event. Example: event (3, 5) together with that status still
            // shows getEvent5Icon, because the earlier branch wins.
            isTrunkAlarm(status, event) -> {
                image.setImageDrawable(getTrunkAlarmIcon())
                image.highlight()
            }

            (status?.deviceState?.let {
                // Hood is checked inline with the same two-sided rule as the companion predicates,
                // using deviceState.hood and eventId2 == 16; being last, it shows only when no
                // earlier branch matched.
                it.alarm && it.hood
            } ?: false) || (event?.let { it.eventId1 == 3 && it.eventId2 == 16 } ?: false) -> {
                image.setImageDrawable(getHoodAlarmIcon())
                image.highlight()
            }
        }
    }

    /**
     * Builds the full status picture as an ordered layer list, with index 0 at the bottom once
     * wrapped in a LayerDrawable. The fixed part is shine (when requested), body, base paint and
     * base flare, then the trunk and four doors with three pieces each; optional pieces from
     * deviceState and can follow on top. Example: shine true, deviceState null and can null gives
     * 1 + 1 + 1 + 1 + 5 × 3 = 19 entries before nulls are dropped, all in closed form.
     */
    fun collectStatusLayers(
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        shine: Boolean
    ): List<Drawable> {
        // Nullable because every getter may return null; filterNotNull at the end drops those, so
        // the returned list can be shorter than the number of pieces chosen.
        val layers = mutableListOf<Drawable?>()

        // The cache only records each layer; the list always gets a freshly fetched drawable
        if (shine) {
            // In the dark theme the shine is tinted with a fixed color at full strength through
            // tintColor. Both branches share the getBodyShine key, so the cache keeps whichever
            // form was stored first, even if the theme changes later.
            if (ThemeUtils.isDarkTheme(context) && shineEnabled) {
                if (!drawableCache.containsKey("getBodyShine")) {
                    drawableCache["getBodyShine"] = getBodyShine()?.apply {
                        tintColor(Color.parseColor("#212123"), 1.0f)
                    }
                }
                layers.add(getBodyShine()?.apply {
                    tintColor(Color.parseColor("#212123"), 1.0f)
                })
            } else {
                // Outside the dark theme the shine is added exactly as the getter returns it, with
                // no tint applied.
                if (!drawableCache.containsKey("getBodyShine")) {
                    drawableCache["getBodyShine"] = getBodyShine()
                }
                layers.add(getBodyShine())
            }
        }

        // isDoorsOpened picks between the two body variants; exactly one of them is always added,
        // and a null deviceState selects the closed one.
        if (status.deviceState?.isDoorsOpened ?: false) {
            if (!drawableCache.containsKey("getBodyOpenedDoors")) {
                drawableCache["getBodyOpenedDoors"] = getBodyOpenedDoors()
            }
            layers.add(getBodyOpenedDoors())
        } else {
            if (!drawableCache.containsKey("getBodyClosedDoors")) {
                drawableCache["getBodyClosedDoors"] = getBodyClosedDoors()
            }
            layers.add(getBodyClosedDoors())
        }

        // The added copy is tinted with the current colorHex on every call, independently of the
        // cached entry, so the shown body follows the color passed in now.
        if (!drawableCache.containsKey("getBodyBasePaint")) {
            drawableCache["getBodyBasePaint"] = getBodyBasePaint()?.apply {
                tint(colorHex)
            }
        }
        layers.add(getBodyBasePaint()?.apply {
            tint(colorHex)
        })

        // Flare pieces are never tinted, so they look the same whatever colorHex is.
        if (!drawableCache.containsKey("getBodyBaseFlare")) {
            drawableCache["getBodyBaseFlare"] = getBodyBaseFlare()
        }
        layers.add(getBodyBaseFlare())

        // Trunk
        if (status.deviceState?.trunk ?: false
            || event?.deviceState?.trunk ?: false
            || isTrunkAlarm(status, event)
        ) {
            // The trunk counts as open when the status or event deviceState has the trunk flag, or
            // isTrunkAlarm holds, so an alarmed trunk is drawn open even with no trunk flag set.
            // Each branch adds a base piece, a paint piece tinted with colorHex and a flare, in
            // that order.
            if (!drawableCache.containsKey("getTrunkOpened")) {
                drawableCache["getTrunkOpened"] = getTrunkOpened()
            }
            layers.add(getTrunkOpened())

            if (!drawableCache.containsKey("getTrunkOpenedPaint")) {
                drawableCache["getTrunkOpenedPaint"] = getTrunkOpenedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getTrunkOpenedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getTrunkOpenedFlare")) {
                drawableCache["getTrunkOpenedFlare"] = getTrunkOpenedFlare()
            }
            layers.add(getTrunkOpenedFlare())
        } else {
            // The closed trunk uses the same three-piece pattern under its own keys, so open and
            // closed variants are cached separately and switching state overwrites neither.
            if (!drawableCache.containsKey("getTrunkClosed")) {
                drawableCache["getTrunkClosed"] = getTrunkClosed()
            }
            layers.add(getTrunkClosed())

            if (!drawableCache.containsKey("getTrunkClosedPaint")) {
                drawableCache["getTrunkClosedPaint"] = getTrunkClosedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getTrunkClosedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getTrunkClosedFlare")) {
                drawableCache["getTrunkClosedFlare"] = getTrunkClosedFlare()
            }
            layers.add(getTrunkClosedFlare())
        }

        // Front right door
        if (status.deviceState?.doorFrontRight ?: false
            || event?.deviceState?.doorFrontRight ?: false
            || isFrontRightDoorAlarm(status, event)
        ) {
            // The front right door goes open on its status flag, on the event's deviceState flag,
            // or on isFrontRightDoorAlarm, which here gets the real status, unlike in
            // updateEventImage. Example: event (3, 13) with every flag clear still draws this door
            // open.
            if (!drawableCache.containsKey("getFrontRightDoorOpened")) {
                drawableCache["getFrontRightDoorOpened"] = getFrontRightDoorOpened()
            }
            layers.add(getFrontRightDoorOpened())

            if (!drawableCache.containsKey("getFrontRightDoorOpenedPaint")) {
                drawableCache["getFrontRightDoorOpenedPaint"] = getFrontRightDoorOpenedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getFrontRightDoorOpenedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getFrontRightDoorOpenedFlare")) {
                drawableCache["getFrontRightDoorOpenedFlare"] = getFrontRightDoorOpenedFlare()
            }
            layers.add(getFrontRightDoorOpenedFlare())
        } else {
            if (!drawableCache.containsKey("getFrontRightDoorClosed")) {
                drawableCache["getFrontRightDoorClosed"] = getFrontRightDoorClosed()
            }
            layers.add(getFrontRightDoorClosed())

            if (!drawableCache.containsKey("getFrontRightDoorClosedPaint")) {
                drawableCache["getFrontRightDoorClosedPaint"] = getFrontRightDoorClosedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getFrontRightDoorClosedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getFrontRightDoorClosedFlare")) {
                drawableCache["getFrontRightDoorClosedFlare"] = getFrontRightDoorClosedFlare()
            }
            layers.add(getFrontRightDoorClosedFlare())
        }

        // Back right door
        if (status.deviceState?.doorBackRight ?: false
            || event?.deviceState?.doorBackRight ?: false
            || isBackRightDoorAlarm(status, event)
        ) {
            // The back right door follows the same rule with doorBackRight and eventId2 == 15.
            if (!drawableCache.containsKey("getBackRightDoorOpened")) {
                drawableCache["getBackRightDoorOpened"] = getBackRightDoorOpened()
            }
            layers.add(getBackRightDoorOpened())

            if (!drawableCache.containsKey("getBackRightDoorOpenedPaint")) {
                drawableCache["getBackRightDoorOpenedPaint"] = getBackRightDoorOpenedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getBackRightDoorOpenedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getBackRightDoorOpenedFlare")) {
                drawableCache["getBackRightDoorOpenedFlare"] = getBackRightDoorOpenedFlare()
            }
            layers.add(getBackRightDoorOpenedFlare())
        } else {
            if (!drawableCache.containsKey("getBackRightDoorClosed")) {
                drawableCache["getBackRightDoorClosed"] = getBackRightDoorClosed()
            }
            layers.add(getBackRightDoorClosed())

            if (!drawableCache.containsKey("getBackRightDoorClosedPaint")) {
                drawableCache["getBackRightDoorClosedPaint"] = getBackRightDoorClosedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getBackRightDoorClosedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getBackRightDoorClosedFlare")) {
                drawableCache["getBackRightDoorClosedFlare"] = getBackRightDoorClosedFlare()
            }
            layers.add(getBackRightDoorClosedFlare())
        }

        // Back left door
        if (status.deviceState?.doorBackLeft ?: false
            || event?.deviceState?.doorBackLeft ?: false
            || isBackLeftDoorAlarm(status, event)
        ) {
            // The back left door follows the same rule with doorBackLeft and eventId2 == 14.
            if (!drawableCache.containsKey("getBackLeftDoorOpened")) {
                drawableCache["getBackLeftDoorOpened"] = getBackLeftDoorOpened()
            }
            layers.add(getBackLeftDoorOpened())

            if (!drawableCache.containsKey("getBackLeftDoorOpenedPaint")) {
                drawableCache["getBackLeftDoorOpenedPaint"] = getBackLeftDoorOpenedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getBackLeftDoorOpenedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getBackLeftDoorOpenedFlare")) {
                drawableCache["getBackLeftDoorOpenedFlare"] = getBackLeftDoorOpenedFlare()
            }
            layers.add(getBackLeftDoorOpenedFlare())
        } else {
            if (!drawableCache.containsKey("getBackLeftDoorClosed")) {
                drawableCache["getBackLeftDoorClosed"] = getBackLeftDoorClosed()
            }
            layers.add(getBackLeftDoorClosed())

            if (!drawableCache.containsKey("getBackLeftDoorClosedPaint")) {
                drawableCache["getBackLeftDoorClosedPaint"] = getBackLeftDoorClosedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getBackLeftDoorClosedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getBackLeftDoorClosedFlare")) {
                drawableCache["getBackLeftDoorClosedFlare"] = getBackLeftDoorClosedFlare()
            }
            layers.add(getBackLeftDoorClosedFlare())
        }

        // Front left door
        if (status.deviceState?.doorFrontLeft ?: false
            || event?.deviceState?.doorFrontLeft ?: false
            || isFrontLeftDoorAlarm(status, event)
        ) {
            // The front left door follows the same rule with doorFrontLeft and eventId2 == 12.
            // Doors are stacked front right, back right, back left, front left, so where pieces
            // overlap the later one is drawn over the earlier.
            if (!drawableCache.containsKey("getFrontLeftDoorOpened")) {
                drawableCache["getFrontLeftDoorOpened"] = getFrontLeftDoorOpened()
            }
            layers.add(getFrontLeftDoorOpened())

            if (!drawableCache.containsKey("getFrontLeftDoorOpenedPaint")) {
                drawableCache["getFrontLeftDoorOpenedPaint"] = getFrontLeftDoorOpenedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getFrontLeftDoorOpenedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getFrontLeftDoorOpenedFlare")) {
                drawableCache["getFrontLeftDoorOpenedFlare"] = getFrontLeftDoorOpenedFlare()
            }
            layers.add(getFrontLeftDoorOpenedFlare())
        } else {
            if (!drawableCache.containsKey("getFrontLeftDoorClosed")) {
                drawableCache["getFrontLeftDoorClosed"] = getFrontLeftDoorClosed()
            }
            layers.add(getFrontLeftDoorClosed())

            if (!drawableCache.containsKey("getFrontLeftDoorClosedPaint")) {
                drawableCache["getFrontLeftDoorClosedPaint"] = getFrontLeftDoorClosedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getFrontLeftDoorClosedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getFrontLeftDoorClosedFlare")) {
                drawableCache["getFrontLeftDoorClosedFlare"] = getFrontLeftDoorClosedFlare()
            }
            layers.add(getFrontLeftDoorClosedFlare())
        }

        // From here on, the pieces are optional overlays read from status only, and the event does
        // not affect them. Each is added only when its flag is true, and a null deviceState skips
        // all of them.
        if (status.deviceState?.hood ?: false) {
            if (!drawableCache.containsKey("getHoodOpened")) {
                drawableCache["getHoodOpened"] = getHoodOpened()
            }
            layers.add(getHoodOpened())
        }

        // Lock and unlock are separate checks, so both pieces are added when both flags are set.
        if (status.deviceState?.hfLock ?: false) {
            if (!drawableCache.containsKey("getHandsFreeLock")) {
                drawableCache["getHandsFreeLock"] = getHandsFreeLock()
            }
            layers.add(getHandsFreeLock())
        }

        if (status.deviceState?.hfUnLock ?: false) {
            if (!drawableCache.containsKey("getHandsFreeUnLock")) {
                drawableCache["getHandsFreeUnLock"] = getHandsFreeUnLock()
            }
            layers.add(getHandsFreeUnLock())
        }

        if (status.deviceState?.preHeater ?: false) {
            if (!drawableCache.containsKey("getPreheater")) {
                drawableCache["getPreheater"] = getPreheater()
            }
            layers.add(getPreheater())
        }

        when {
            // sound1 wins over sound2: the when runs only its first true branch, so at most one
            // siren piece is added.
            status.deviceState?.sound1 ?: false -> {
                if (!drawableCache.containsKey("getSirenMode1")) {
                    drawableCache["getSirenMode1"] = getSirenMode1()
                }
                layers.add(getSirenMode1())
            }
            status.deviceState?.sound2 ?: false -> {
                if (!drawableCache.containsKey("getSirenMode2")) {
                    drawableCache["getSirenMode2"] = getSirenMode2()
                }
                layers.add(getSirenMode2())
            }
        }

        when {
            // The main zone wins over the alert zone in the same way; with both off, only
            // getShockSensorDisabledMain is added.
            status.deviceState?.shockSensorMainZoneOff ?: false -> {
                if (!drawableCache.containsKey("getShockSensorDisabledMain")) {
                    drawableCache["getShockSensorDisabledMain"] = getShockSensorDisabledMain()
                }
                layers.add(getShockSensorDisabledMain())
            }

            status.deviceState?.shockSensorAlertZoneOff ?: false -> {
                if (!drawableCache.containsKey("getShockSensorDisabledAlert")) {
                    drawableCache["getShockSensorDisabledAlert"] = getShockSensorDisabledAlert()
                }
                layers.add(getShockSensorDisabledAlert())
            }
        }

        when {
            // Same priority for the external sensor: main before alert, and at most one piece.
            status.deviceState?.extSensorMainZoneOff ?: false -> {
                if (!drawableCache.containsKey("getExtSensorDisabledMain")) {
                    drawableCache["getExtSensorDisabledMain"] = getExtSensorDisabledMain()
                }
                layers.add(getExtSensorDisabledMain())
            }

            status.deviceState?.extSensorAlertZoneOff ?: false -> {
                if (!drawableCache.containsKey("getExtSensorDisabledAlert")) {
                    drawableCache["getExtSensorDisabledAlert"] = getExtSensorDisabledAlert()
                }
                layers.add(getExtSensorDisabledAlert())
            }
        }

        if (status.deviceState?.brakes ?: false) {
            if (!drawableCache.containsKey("getBrakeOn")) {
                drawableCache["getBrakeOn"] = getBrakeOn()
            }
            layers.add(getBrakeOn())
        }

        // Ignition adds this piece here and, at the end of the list, the parking lights piece as
        // well, so one flag yields two layers at different heights.
        if (status.deviceState?.ignition ?: false) {
            if (!drawableCache.containsKey("getIgnitionOn")) {
                drawableCache["getIgnitionOn"] = getIgnitionOn()
            }
            layers.add(getIgnitionOn())
        }

        if (status.deviceState?.parking ?: false) {
            if (!drawableCache.containsKey("getParking")) {
                drawableCache["getParking"] = getParking()
            }
            layers.add(getParking())
        }

        // Window and washer pieces read status.can rather than deviceState; a null can skips all
        // five.
        if (status.can?.frontLeftWindowOpened ?: false) {
            if (!drawableCache.containsKey("getFrontLeftOpenedWindow")) {
                drawableCache["getFrontLeftOpenedWindow"] = getFrontLeftOpenedWindow()
            }
            layers.add(getFrontLeftOpenedWindow())
        }

        if (status.can?.frontRightWindowOpened ?: false) {
            if (!drawableCache.containsKey("getFrontRightOpenedWindow")) {
                drawableCache["getFrontRightOpenedWindow"] = getFrontRightOpenedWindow()
            }
            layers.add(getFrontRightOpenedWindow())
        }

        if (status.can?.backLeftWindowOpened ?: false) {
            if (!drawableCache.containsKey("getBackLeftOpenedWindow")) {
                drawableCache["getBackLeftOpenedWindow"] = getBackLeftOpenedWindow()
            }
            layers.add(getBackLeftOpenedWindow())
        }

        if (status.can?.backRightWindowOpened ?: false) {
            if (!drawableCache.containsKey("getBackRightOpenedWindow")) {
                drawableCache["getBackRightOpenedWindow"] = getBackRightOpenedWindow()
            }
            layers.add(getBackRightOpenedWindow())
        }

        if (status.can?.lowGlassWaterLevel ?: false) {
            if (!drawableCache.containsKey("getLowGlassWaterLevel")) {
                drawableCache["getLowGlassWaterLevel"] = getLowGlassWaterLevel()
            }
            layers.add(getLowGlassWaterLevel())
        }

        // Parking lights key off ignition rather than a flag of their own. Being added last, they
        // sit on top of every other layer.
        if (status.deviceState?.ignition ?: false) {
            if (!drawableCache.containsKey("getParkingLightsOn")) {
                drawableCache["getParkingLightsOn"] = getParkingLightsOn()
            }
            layers.add(getParkingLightsOn())
        }

        // Only non-null layers are returned, in the order they were added.
        return layers.filterNotNull()
    }

    /**
     * Rebuilds the status picture and shows it on the view, cross-fading from the current picture.
     * The work is launched on the main dispatcher in a fresh scope, so the call returns at once
     * and the layers are built and applied afterwards on the UI thread; shine is always requested.
     */
    open fun updateStatusAsync(
        image: ImageView?,
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        skinType: SkinTypes
    ) {
        // Cross-fade length in milliseconds, the unit startTransition takes.
        val fadeDuration = 800
        CoroutineScope(Dispatchers.Main).launch {
            val layers = collectStatusLayers(status, event, colorHex, true)
            // The null check comes after collecting, so even without a view the builder runs and
            // fills the cache.
            image ?: return@launch
            // toTypedArray turns the list into the array LayerDrawable takes; an empty list gives
            // a LayerDrawable with no layers.
            val next = LayerDrawable(layers.toTypedArray())
            // On repeated updates this can already be the TransitionDrawable from the previous
            // call. Only its final picture then becomes the first layer of the new transition.
            val previous = image.drawable.let {
                if (it is TransitionDrawable) it.getDrawable(it.numberOfLayers - 1) else it
            }
            // With no current picture there is nothing to fade from, so the new layers are set
            // directly without a transition.
            if (previous == null) {
                image.setImageDrawable(next)
            } else {
                // Cross-fade from the current picture to the new layers
                TransitionDrawable(arrayOf(previous, next)).apply {
                    // With cross-fade on, the old picture fades out while the new one fades in,
                    // rather than the new one being drawn over a fully visible old one.
                    isCrossFadeEnabled = true
                    image.setImageDrawable(this)
                    startTransition(fadeDuration)
                }
            }
        }
    }

    /**
     * Builds a reduced picture of body, openings, hood and parking lights, without the sensor,
     * siren, window and other overlays. The order differs from collectStatusLayers: trunk, front
     * right and back right doors come first, under the shine and body, while back left and front
     * left come after, over them. Example: shine true, nothing open, no hood and no ignition gives
     * 3 + 3 + 3 + 4 + 3 + 3 = 19 entries before nulls are dropped.
     */
    fun collectDoorLayers(
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        shine: Boolean
    ): List<Drawable> {
        val layers = mutableListOf<Drawable?>()

        // Trunk
        if (status.deviceState?.trunk ?: false
            || event?.deviceState?.trunk ?: false
            || isTrunkAlarm(status, event)
        ) {
            // Same open rule and same cache keys as in collectStatusLayers, so an entry stored by
            // one builder stops the other from storing it again.
            if (!drawableCache.containsKey("getTrunkOpened")) {
                drawableCache["getTrunkOpened"] = getTrunkOpened()
            }
            layers.add(getTrunkOpened())

            if (!drawableCache.containsKey("getTrunkOpenedPaint")) {
                drawableCache["getTrunkOpenedPaint"] = getTrunkOpenedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getTrunkOpenedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getTrunkOpenedFlare")) {
                drawableCache["getTrunkOpenedFlare"] = getTrunkOpenedFlare()
            }
            layers.add(getTrunkOpenedFlare())
        } else {
            if (!drawableCache.containsKey("getTrunkClosed")) {
                drawableCache["getTrunkClosed"] = getTrunkClosed()
            }
            layers.add(getTrunkClosed())

            if (!drawableCache.containsKey("getTrunkClosedPaint")) {
                drawableCache["getTrunkClosedPaint"] = getTrunkClosedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getTrunkClosedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getTrunkClosedFlare")) {
                drawableCache["getTrunkClosedFlare"] = getTrunkClosedFlare()
            }
            layers.add(getTrunkClosedFlare())
        }

        // Front right door
        if (status.deviceState?.doorFrontRight ?: false
            || event?.deviceState?.doorFrontRight ?: false
            || isFrontRightDoorAlarm(status, event)
        ) {
            if (!drawableCache.containsKey("getFrontRightDoorOpened")) {
                drawableCache["getFrontRightDoorOpened"] = getFrontRightDoorOpened()
            }
            layers.add(getFrontRightDoorOpened())

            if (!drawableCache.containsKey("getFrontRightDoorOpenedPaint")) {
                drawableCache["getFrontRightDoorOpenedPaint"] = getFrontRightDoorOpenedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getFrontRightDoorOpenedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getFrontRightDoorOpenedFlare")) {
                drawableCache["getFrontRightDoorOpenedFlare"] = getFrontRightDoorOpenedFlare()
            }
            layers.add(getFrontRightDoorOpenedFlare())
        } else {
            if (!drawableCache.containsKey("getFrontRightDoorClosed")) {
                drawableCache["getFrontRightDoorClosed"] = getFrontRightDoorClosed()
            }
            layers.add(getFrontRightDoorClosed())

            if (!drawableCache.containsKey("getFrontRightDoorClosedPaint")) {
                drawableCache["getFrontRightDoorClosedPaint"] = getFrontRightDoorClosedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getFrontRightDoorClosedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getFrontRightDoorClosedFlare")) {
                drawableCache["getFrontRightDoorClosedFlare"] = getFrontRightDoorClosedFlare()
            }
            layers.add(getFrontRightDoorClosedFlare())
        }

        // Back right door
        if (status.deviceState?.doorBackRight ?: false
            || event?.deviceState?.doorBackRight ?: false
            || isBackRightDoorAlarm(status, event)
        ) {
            if (!drawableCache.containsKey("getBackRightDoorOpened")) {
                drawableCache["getBackRightDoorOpened"] = getBackRightDoorOpened()
            }
            layers.add(getBackRightDoorOpened())

            if (!drawableCache.containsKey("getBackRightDoorOpenedPaint")) {
                drawableCache["getBackRightDoorOpenedPaint"] = getBackRightDoorOpenedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getBackRightDoorOpenedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getBackRightDoorOpenedFlare")) {
                drawableCache["getBackRightDoorOpenedFlare"] = getBackRightDoorOpenedFlare()
            }
            layers.add(getBackRightDoorOpenedFlare())
        } else {
            if (!drawableCache.containsKey("getBackRightDoorClosed")) {
                drawableCache["getBackRightDoorClosed"] = getBackRightDoorClosed()
            }
            layers.add(getBackRightDoorClosed())

            if (!drawableCache.containsKey("getBackRightDoorClosedPaint")) {
                drawableCache["getBackRightDoorClosedPaint"] = getBackRightDoorClosedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getBackRightDoorClosedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getBackRightDoorClosedFlare")) {
                drawableCache["getBackRightDoorClosedFlare"] = getBackRightDoorClosedFlare()
            }
            layers.add(getBackRightDoorClosedFlare())
        }

        // Shine and body are inserted after the right-side pieces and before the left-side ones;
        // moving this block changes which parts the body covers.
        if (shine) {
            if (ThemeUtils.isDarkTheme(context) && shineEnabled) {
                if (!drawableCache.containsKey("getBodyShine")) {
                    drawableCache["getBodyShine"] = getBodyShine()?.apply {
                        tintColor(Color.parseColor("#212123"), 1.0f)
                    }
                }
                layers.add(getBodyShine()?.apply {
                    tintColor(Color.parseColor("#212123"), 1.0f)
                })
            } else {
                if (!drawableCache.containsKey("getBodyShine")) {
                    drawableCache["getBodyShine"] = getBodyShine()
                }
                layers.add(getBodyShine())
            }
        }

        if (status.deviceState?.isDoorsOpened ?: false) {
            if (!drawableCache.containsKey("getBodyOpenedDoors")) {
                drawableCache["getBodyOpenedDoors"] = getBodyOpenedDoors()
            }
            layers.add(getBodyOpenedDoors())
        } else {
            if (!drawableCache.containsKey("getBodyClosedDoors")) {
                drawableCache["getBodyClosedDoors"] = getBodyClosedDoors()
            }
            layers.add(getBodyClosedDoors())
        }

        if (!drawableCache.containsKey("getBodyBasePaint")) {
            drawableCache["getBodyBasePaint"] = getBodyBasePaint()?.apply {
                tint(colorHex)
            }
        }
        layers.add(getBodyBasePaint()?.apply {
            tint(colorHex)
        })

        if (!drawableCache.containsKey("getBodyBaseFlare")) {
            drawableCache["getBodyBaseFlare"] = getBodyBaseFlare()
        }
        layers.add(getBodyBaseFlare())

        // Back left door
        if (status.deviceState?.doorBackLeft ?: false
            || event?.deviceState?.doorBackLeft ?: false
            || isBackLeftDoorAlarm(status, event)
        ) {
            if (!drawableCache.containsKey("getBackLeftDoorOpened")) {
                drawableCache["getBackLeftDoorOpened"] = getBackLeftDoorOpened()
            }
            layers.add(getBackLeftDoorOpened())

            if (!drawableCache.containsKey("getBackLeftDoorOpenedPaint")) {
                drawableCache["getBackLeftDoorOpenedPaint"] = getBackLeftDoorOpenedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getBackLeftDoorOpenedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getBackLeftDoorOpenedFlare")) {
                drawableCache["getBackLeftDoorOpenedFlare"] = getBackLeftDoorOpenedFlare()
            }
            layers.add(getBackLeftDoorOpenedFlare())
        } else {
            if (!drawableCache.containsKey("getBackLeftDoorClosed")) {
                drawableCache["getBackLeftDoorClosed"] = getBackLeftDoorClosed()
            }
            layers.add(getBackLeftDoorClosed())

            if (!drawableCache.containsKey("getBackLeftDoorClosedPaint")) {
                drawableCache["getBackLeftDoorClosedPaint"] = getBackLeftDoorClosedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getBackLeftDoorClosedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getBackLeftDoorClosedFlare")) {
                drawableCache["getBackLeftDoorClosedFlare"] = getBackLeftDoorClosedFlare()
            }
            layers.add(getBackLeftDoorClosedFlare())
        }

        // Front left door
        if (status.deviceState?.doorFrontLeft ?: false
            || event?.deviceState?.doorFrontLeft ?: false
            || isFrontLeftDoorAlarm(status, event)
        ) {
            if (!drawableCache.containsKey("getFrontLeftDoorOpened")) {
                drawableCache["getFrontLeftDoorOpened"] = getFrontLeftDoorOpened()
            }
            layers.add(getFrontLeftDoorOpened())

            if (!drawableCache.containsKey("getFrontLeftDoorOpenedPaint")) {
                drawableCache["getFrontLeftDoorOpenedPaint"] = getFrontLeftDoorOpenedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getFrontLeftDoorOpenedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getFrontLeftDoorOpenedFlare")) {
                drawableCache["getFrontLeftDoorOpenedFlare"] = getFrontLeftDoorOpenedFlare()
            }
            layers.add(getFrontLeftDoorOpenedFlare())
        } else {
            if (!drawableCache.containsKey("getFrontLeftDoorClosed")) {
                drawableCache["getFrontLeftDoorClosed"] = getFrontLeftDoorClosed()
            }
            layers.add(getFrontLeftDoorClosed())

            if (!drawableCache.containsKey("getFrontLeftDoorClosedPaint")) {
                drawableCache["getFrontLeftDoorClosedPaint"] = getFrontLeftDoorClosedPaint()?.apply {
                    tint(colorHex)
                }
            }
            layers.add(getFrontLeftDoorClosedPaint()?.apply {
                tint(colorHex)
            })

            if (!drawableCache.containsKey("getFrontLeftDoorClosedFlare")) {
                drawableCache["getFrontLeftDoorClosedFlare"] = getFrontLeftDoorClosedFlare()
            }
            layers.add(getFrontLeftDoorClosedFlare())
        }

        // Hood and the ignition-driven parking lights are the only overlays here, and both go on
        // top.
        if (status.deviceState?.hood ?: false) {
            if (!drawableCache.containsKey("getHoodOpened")) {
                drawableCache["getHoodOpened"] = getHoodOpened()
            }
            layers.add(getHoodOpened())
        }

        if (status.deviceState?.ignition ?: false) {
            if (!drawableCache.containsKey("getParkingLightsOn")) {
                drawableCache["getParkingLightsOn"] = getParkingLightsOn()
            }
            layers.add(getParkingLightsOn())
        }

        return layers.filterNotNull()
    }

    /**
     * Same flow as updateStatusAsync but built with collectDoorLayers, so the view cross-fades to
     * the reduced picture.
     */
    open fun updateEventAsync(
        image: ImageView?,
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        skinType: SkinTypes
    ) {
        val fadeDuration = 800
        CoroutineScope(Dispatchers.Main).launch {
            val layers = collectDoorLayers(status, event, colorHex, true)
            // Checked after the layers are built, as in updateStatusAsync, so the cache still
            // fills when the view is null.
            image ?: return@launch
            val next = LayerDrawable(layers.toTypedArray())
            // When the view still holds a TransitionDrawable from an earlier update, the last
            // layer is the picture that transition ends on; using it as the start keeps
            // transitions from nesting inside each other.
            val previous = image.drawable.let {
                if (it is TransitionDrawable) it.getDrawable(it.numberOfLayers - 1) else it
            }
            // A null current drawable means there is nothing to fade from, so the layers are set
            // at once.
            if (previous == null) {
                image.setImageDrawable(next)
            } else {
                // Cross-fade from the current picture to the new layers
                TransitionDrawable(arrayOf(previous, next)).apply {
                    // startTransition below then fades from the first layer to the second over
                    // fadeDuration milliseconds.
                    isCrossFadeEnabled = true
                    image.setImageDrawable(this)
                    startTransition(fadeDuration)
                }
            }
        }
    }

    /**
     * Each getter supplies one picture piece or null. Null results are dropped from the layer
     * lists, and in updateEventImage a null icon leaves the view empty. A layer getter can be
     * called twice in one build, once to fill the cache and once for the list. If it returns the
     * same object both times, the cached entry and the shown layer are one object, and tinting one
     * tints the other.
     */
    abstract fun getEventIcon(): Drawable?

    abstract fun getSirenMode1(): Drawable?
    abstract fun getSirenMode2(): Drawable?

    abstract fun getExtSensorDisabledMain(): Drawable?
    abstract fun getExtSensorDisabledAlert(): Drawable?

    abstract fun getShockSensorDisabledMain(): Drawable?
    abstract fun getShockSensorDisabledAlert(): Drawable?

    abstract fun getPreheater(): Drawable?

    abstract fun getHandsFreeUnLock(): Drawable?

    abstract fun getHandsFreeLock(): Drawable?

    abstract fun getFrontRightAlarmIcon(): Drawable?
    abstract fun getFrontLeftAlarmIcon(): Drawable?
    abstract fun getBackRightAlarmIcon(): Drawable?
    abstract fun getBackLeftAlarmIcon(): Drawable?
    abstract fun getTrunkAlarmIcon(): Drawable?
    abstract fun getHoodAlarmIcon(): Drawable?


    // Events
    abstract fun getEvent2Icon(): Drawable?
    abstract fun getEvent3Icon(): Drawable?
    abstract fun getEvent4Icon(): Drawable?
    abstract fun getEvent5Icon(): Drawable?
    abstract fun getEvent8Icon(): Drawable?
    abstract fun getEvent9Icon(): Drawable?

    abstract fun getBodyOpenedDoors(): Drawable?
    abstract fun getBodyClosedDoors(): Drawable?
    abstract fun getBodyBasePaint(): Drawable?
    abstract fun getBodyBaseFlare(): Drawable?
    abstract fun getBodyShine(): Drawable?

    abstract fun getTrunkOpened(): Drawable?
    abstract fun getTrunkOpenedPaint(): Drawable?
    abstract fun getTrunkOpenedFlare(): Drawable?

    abstract fun getTrunkClosed(): Drawable?
    abstract fun getTrunkClosedPaint(): Drawable?
    abstract fun getTrunkClosedFlare(): Drawable?

    abstract fun getFrontRightDoorOpened(): Drawable?
    abstract fun getFrontRightDoorOpenedPaint(): Drawable?
    abstract fun getFrontRightDoorOpenedFlare(): Drawable?

    abstract fun getFrontRightDoorClosed(): Drawable?
    abstract fun getFrontRightDoorClosedPaint(): Drawable?
    abstract fun getFrontRightDoorClosedFlare(): Drawable?

    abstract fun getBackRightDoorOpened(): Drawable?
    abstract fun getBackRightDoorOpenedPaint(): Drawable?
    abstract fun getBackRightDoorOpenedFlare(): Drawable?

    abstract fun getBackRightDoorClosed(): Drawable?
    abstract fun getBackRightDoorClosedPaint(): Drawable?
    abstract fun getBackRightDoorClosedFlare(): Drawable?

    abstract fun getFrontLeftDoorOpened(): Drawable?
    abstract fun getFrontLeftDoorOpenedPaint(): Drawable?
    abstract fun getFrontLeftDoorOpenedFlare(): Drawable?

    abstract fun getFrontLeftDoorClosed(): Drawable?
    abstract fun getFrontLeftDoorClosedPaint(): Drawable?
    abstract fun getFrontLeftDoorClosedFlare(): Drawable?

    abstract fun getBackLeftDoorOpened(): Drawable?
    abstract fun getBackLeftDoorOpenedPaint(): Drawable?
    abstract fun getBackLeftDoorOpenedFlare(): Drawable?

    abstract fun getBackLeftDoorClosed(): Drawable?
    abstract fun getBackLeftDoorClosedPaint(): Drawable?
    abstract fun getBackLeftDoorClosedFlare(): Drawable?

    abstract fun getBrakeOn(): Drawable?
    abstract fun getIgnitionOn(): Drawable?
    abstract fun getParkingLightsOn(): Drawable?
    abstract fun getParking(): Drawable?

    abstract fun getHoodOpened(): Drawable?

    abstract fun getFrontLeftOpenedWindow(): Drawable?

    abstract fun getFrontRightOpenedWindow(): Drawable?

    abstract fun getBackLeftOpenedWindow(): Drawable?

    abstract fun getBackRightOpenedWindow(): Drawable?

    abstract fun getLowGlassWaterLevel(): Drawable?

}
