/*
 * Renders one selected event into the events fragment. It expands the bottom sheet and creates the
 * map child fragment on first use. It then clears every panel, fills the header text and map
 * overlays according to the event kind, and finally starts an address lookup. Track events load
 * their points in a cancellable coroutine kept in trackJob. Device and service events get a
 * marker, and optionally a circle, a geozone, telemetry, relays or OBD codes. Because it touches
 * views and runs executePendingTransactions, every call has to come from the main thread.
 */
package app.events.ui

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.config.RemoteConfigImpl
import app.map2.LatLng2
import app.map2.MapFragment
import app.presentation.getDrawableResForEvent
import app.presentation.getNameResForEvent
import app.presentation.getSkinNameResForEvent
import app.resources.R
import app.text.capitalizeFirst
import app.units.DimensionConverter
import app.utils.format
import app.utils.formatDuration
import app.utils.getTagDrawableRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.MapType
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.events.ServiceEvent
import ru.melritra.common.domain.entity.events.TrackEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.CamperAdditionalTelemetry
import app.res.R as CommonR
import app.ui.R as UiR

/**
 * Отрисовка выбранного события: карта, информация о событии,
 * маршрут, геозоны, координаты.
 */
class EventRenderer(val fragment: EventsFragment) : (BaseEvent) -> Unit {
    /**
     * The track-loading coroutine from the previous call. A new call cancels it so that an old
     * track cannot be drawn onto the map of a newly selected event.
     */
    private var trackJob: Job? = null

    /**
     * Implements the function type, so the renderer can be called directly as renderer(event).
     */
    override fun invoke(event: BaseEvent) {
        // Null coordinates count as 0.0, so an event whose coordinates are both null or both zero
        // is ignored completely: the sheet is not expanded and nothing is reset. A pair with only
        // one zero, such as (0.0, 37.6), passes this check.
        if ((event.latitude ?: 0.0) == 0.0 && (event.longitude ?: 0.0) == 0.0) return

        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // The map fragment is created once and kept on the fragment. executePendingTransactions
        // completes the add synchronously, so the add has happened before clear() and centerOnMe()
        // are called.
        if (fragment.mapManager == null) {
            val bundle = Bundle()
            // Both casts assume remoteConfig is a RemoteConfigImpl; any other implementation
            // throws ClassCastException here.
            bundle.putBoolean("isGoogleMapEnabled", (fragment.remoteConfig as RemoteConfigImpl).isGoogleMapEnabled())
            bundle.putBoolean("isYandexMapEnabled", (fragment.remoteConfig as RemoteConfigImpl).isYandexMapEnabled())
            fragment.mapManager = MapFragment()
            fragment.mapManager!!.arguments = bundle
            fragment.childFragmentManager
                .beginTransaction()
                .add(R.id.mapFragmentHolder, fragment.mapManager!!)
                .commit()
            fragment.childFragmentManager.executePendingTransactions()
        }
        fragment.mapManager!!.clear()
        fragment.mapManager!!.centerOnMe()

        val map = fragment.mapManager!!
        val skinTheme = fragment.skinTheme
        val skinType = fragment.appViewModel.skinType
        val binding = fragment.fragmentBinding
        map.clear()

        // The default header is the creation time in HH:mm. The branches below either overwrite it
        // or append to it.
        binding.eventName.text = event.created.format("HH:mm", true)
        // Every optional panel is hidden and both adapters are emptied first, so nothing from the
        // previously shown event remains when the new event lacks that data.
        binding.historySkin.visibility = View.GONE
        binding.historyEngineMode.visibility = View.GONE
        binding.historyAlarmMode.visibility = View.GONE
        binding.telemetryPanelInfo.visibility = View.GONE
        fragment.dmsSensorsAdapter.items = ArrayList()
        fragment.dmsSensorsAdapter.notifyDataSetChanged()
        fragment.relaysAdapter.items = ArrayList()
        fragment.relaysAdapter.notifyDataSetChanged()
        binding.obdListView.visibility = View.GONE
        // Cancelling first means a slower earlier load cannot later draw its polyline or hide the
        // spinner that belongs to the new load.
        trackJob?.cancel()
        binding.trackLoadingView.visibility = View.GONE

        if (event is TrackEvent) {
            binding.eventName.text = event.created.format("HH:mm", true)
            // Length is treated as kilometres. Above 1.0 it is shown in km; otherwise it is
            // multiplied by 1000 and shown in metres, so 0.35 becomes 350 m. The duration is end
            // minus start.
            binding.eventName.text =
                event.start.format("HH:mm", true) + " - " + event.end.format("HH:mm", true) +
                    "  " + fragment.getString(R.string.track_label) +
                    (if (event.length > 1.0f)
                        "  •  " + DimensionConverter.format(event.length) + fragment.getString(CommonR.string.km_label)
                    else
                        "  •  " + DimensionConverter.format(event.length * 1000) + fragment.getString(CommonR.string.m_label)) +
                    "  •  " + (event.end - event.start).formatDuration()
            binding.trackLoadingView.visibility = View.VISIBLE
            // Points are fetched on the IO dispatcher, and drawing resumes on the lifecycle scope.
            // With fewer than two points no polyline is drawn, and setCoordinates is called with 0
            // and no points.
            trackJob = fragment.lifecycleScope.launch {
                val points = withContext(Dispatchers.IO) {
                    fragment.appViewModel.apiRepository.deviceRepository.getDeviceTrack(event.trackIds)
                }
                if (points.isEmpty() || points.size < 2) {
                    map.setCoordinates(0)
                } else {
                    val destPolylineColor =
                        ContextCompat.getColor(fragment.requireContext(), CommonR.color.main_color)
                    // The converted list is used twice: once for the polyline, and once spread
                    // into the vararg of setCoordinates with 100.
                    val trackList = points.map { LatLng2(it.latitude, it.longitude) }
                    map.drawPolyline(destPolylineColor, 5, trackList)
                    map.setCoordinates(100, *trackList.toTypedArray())
                }
                binding.trackLoadingView.visibility = View.GONE
            }
            // Sub-event markers are skipped on Baidu maps. Each marker uses the sub-event id as
            // its marker id and falls back to event_unknown when the resource lookup returns 0 or
            // less. A sub-event without coordinates throws at the force-unwrap.
            if (!event.events.isNullOrEmpty() && fragment.appViewModel.mapType != MapType.Baidu) {
                event.events!!.forEach {
                    val iconRes =
                        it.getDrawableResForEvent(fragment.requireContext()).takeIf { it > 0 } ?: CommonR.drawable.event_unknown
                    val icon = fragment.requireContext().getDrawable(iconRes)
                    map.addMarker(
                        it.id.toInt(),
                        icon,
                        LatLng2(it.latitude!!, it.longitude!!),
                        true,
                        0,
                        true
                    )
                }
            }
        } else if ((event is DeviceEvent) || event is ServiceEvent) {
            // The skin, alarm mode and telemetry values are filled only for a DeviceEvent whose
            // current device returns false from isNav().
            if (event is DeviceEvent) {
                fragment.appViewModel.currentDevice?.let { device ->
                    if (!device.isNav()) {
                        // The panels become visible only when a skin other than NOSKIN is set, but
                        // the skin update calls below run in either case.
                        if (fragment.appViewModel.skinType != SkinTypes.NOSKIN) {
                            binding.historySkin.visibility = View.VISIBLE
                            binding.telemetryPanelInfo.visibility = View.VISIBLE
                        }
                        // The CAMPER check uses the skinType read at the start of invoke, while
                        // the MULTIVAN check reads the live value. A camper skin goes through
                        // updateEventAsync; every other skin goes through updateStatusAsync.
                        if (skinType == SkinTypes.CAMPER && fragment.appViewModel.skinType != SkinTypes.MULTIVAN)
                            skinTheme?.updateEventAsync(binding.body, AlarmStatus(deviceState = event.deviceState), event, fragment.appViewModel.skinColor, fragment.appViewModel.skinType)
                        else
                            skinTheme?.updateStatusAsync(binding.body, AlarmStatus(deviceState = event.deviceState), event, fragment.appViewModel.skinColor, fragment.appViewModel.skinType)
                        skinTheme?.updateEventImage(binding.eventHolder, AlarmStatus(deviceState = event.deviceState), event)
                        binding.historyEngineMode.visibility = if (event.deviceState?.engine == true) View.VISIBLE else View.GONE
                        binding.historyAlarmMode.visibility = View.VISIBLE
                        // The first match wins, so stayHomeMode outranks serviceMode, which
                        // outranks activeSecure, which outranks locked. A null deviceState falls
                        // through to the disarmed image.
                        when {
                            event.deviceState?.stayHomeMode == true -> binding.historyAlarmMode?.setImageResource(UiR.drawable.stay_home_mode)
                            event.deviceState?.serviceMode == true -> binding.historyAlarmMode?.setImageResource(UiR.drawable.service_mode)
                            event.deviceState?.activeSecure == true -> binding.historyAlarmMode?.setImageResource(UiR.drawable.active_secure_mode)
                            event.deviceState?.locked == true -> binding.historyAlarmMode?.setImageResource(UiR.drawable.armed_mode)
                            else -> binding.historyAlarmMode?.setImageResource(UiR.drawable.disarmed_mode)
                        }
                        // Formatted with one decimal using the default locale, so 12.46 becomes
                        // "12.5V". A null voltage leaves the view's existing text untouched.
                        event.voltage?.let {
                            binding.accum.text = "%.1fV".format(it.toFloat())
                        }
                        event.engineTemp?.let {
                            // toInt truncates toward zero, so 87.9 becomes "87°".
                            binding.engineTemp.text = it.toInt().toString() + "°"
                        }
                        // With LITERS_CAN the fuel value is shown in litres; any other type shows
                        // it as a percentage, so 40 becomes "40%".
                        binding.fuelLevel.visibility = if (fragment.appViewModel.fuelType != FuelType.DISABLE) View.VISIBLE else View.GONE
                        event.fuel?.let {
                            val fuel = it.toInt()
                            binding.fuelLevel.text =
                                when (fragment.appViewModel.fuelType) {
                                    FuelType.LITERS_CAN -> "$fuel" + fragment.getString(CommonR.string.liter_label)
                                    else -> "$fuel%"
                                }
                        }

                    }
                }

            }
            // For DeviceEvent id 3 the name comes from the skin-specific lookup instead. If the
            // resulting resource is 0 or less, the header stays time-only.
            var eventNameRes = event.getNameResForEvent(fragment.requireContext())
            if (event is DeviceEvent && event.eventId1 == 3) {
                eventNameRes = event.getSkinNameResForEvent(fragment.requireContext(), fragment.appViewModel.skinType)
            }
            if ((eventNameRes > 0)) {
                binding.eventName.text = event.created.format("HH:mm", true) + " " + fragment.getString(eventNameRes).capitalizeFirst()
            }

            // События 250 и 183: точка с радиусом рисуется кругом на карте
            if ((event is DeviceEvent && ((event.eventId1 == 250 || event.eventId1 == 183) && event.body != null && event.body?.radius != null && event.latitude != null && event.longitude != null))) {
                // For point type "GPS" no circle is drawn. For any other type, moveCamera receives
                // the fill colour, stroke colour, body radius and event position.
                if (event.body?.pointType() != "GPS") {
                    val destFillCircle = ContextCompat.getColor(fragment.requireContext(), CommonR.color.main_color)
                    val destStrokeCircle = ContextCompat.getColor(fragment.requireContext(), CommonR.color.transparent_main_color)
                    map.moveCamera(destFillCircle, destStrokeCircle, event.body!!.radius!!, LatLng2(event.latitude!!, event.longitude!!))
                }
                // Appends the point type, the internal temperature and the voltage. The radius is
                // added as " •  R n" only when it is above 0 and the type is not GPS, so a radius
                // of 150 gives " •  R 150".
                binding.eventName.text =
                    binding.eventName.text.toString() +
                    "  " + (event.body?.pointType() ?: "") +
                    (event.internalTemp?.let { " •  %d°".format(it) } ?: "") +
                    (event.voltage?.let { " •  %.1fV".format(it) } ?: "") +
                    ((event.body?.radius ?: 0).takeIf { it > 0 }?.takeIf { event.body?.pointType() != "GPS" }?.let { " •  R %d".format(it) } ?: "")
            } else if (event is DeviceEvent && (event.eventId1 == 220) && event.body != null) {
                // The tag number takes priority over the keychain number. When neither is present,
                // two spaces and an empty string are appended.
                val txt = when {
                    event.body?.tagNum != null -> {
                        fragment.requireContext().getString(CommonR.string.tag_label) + " #${event.body?.tagNum}" +
                            (event.body?.tagVoltage?.let { " •  %.1fV".format(it) } ?: "")
                    }
                    event.body?.keychainNum != null -> {
                        fragment.requireContext().getString(CommonR.string.keychain_label) + " #${event.body?.keychainNum}" +
                            (event.body?.keychainVoltage?.let { " • %.1fV".format(it) } ?: "")
                    }
                    else -> ""
                }
                txt.also { txt1 -> binding.eventName.text = binding.eventName.text.toString() + "  " + txt1 }
                // Выключатели выходов
                if (event.body != null && event.body?.relayStatuses != null) {
                    // The relay states are copied into a new list before the adapter gets them, so
                    // later changes to the body's list do not reach the adapter.
                    fragment.relaysAdapter.items = ArrayList<Boolean>().also { newRelays ->
                        newRelays.addAll(event.body!!.relayStatuses!!)
                    }
                    fragment.relaysAdapter.notifyDataSetChanged()
                }
            } else if (event is DeviceEvent && event.body != null && event.body?.obdCodesFull != null) {
                // This branch is reached only when the event is not id 250, 183 or 220. Each OBD
                // key is converted to Long and formatted as HH:mm, giving rows like "time: value".
                val arrayAdapter = ArrayAdapter(
                    fragment.requireContext(),
                    R.layout.simple_list_item_1,
                    android.R.id.text1,
                    event.body!!.obdCodesFull!!.map { "${it.key.toLong().format("HH:mm", true)}: ${it.value}" }.toList()
                )
                binding.obdListView?.adapter = arrayAdapter
                binding.obdListView.visibility = View.VISIBLE
            }

            // Device and service events with a null or all-zero position stop here. This also
            // skips the address lookup further down.
            if (event.latitude == null || event.longitude == null || (event.latitude == 0.0 && event.longitude == 0.0)) return

            // The camera is set from the single event position, and the marker is added with id 1
            // and the event's icon, or event_unknown when the lookup returns 0 or less.
            map.setCoordinates(0, LatLng2(event.latitude!!, event.longitude!!))
            map.addMarker(1, fragment.requireContext().getDrawable(
                    event.getDrawableResForEvent(fragment.requireContext())
                        .takeIf { res -> res > 0 }
                        ?: CommonR.drawable.event_unknown), LatLng2(event.latitude!!, event.longitude!!), true, 0, true)
            // For a camper device the cast requires a CamperAdditionalTelemetry; any other
            // telemetry type throws ClassCastException.
            if (event is DeviceEvent && fragment.appViewModel.currentDevice?.isCamper() == true) {
                fragment.dmsSensorsAdapter.update((event.additionalTelemetry as CamperAdditionalTelemetry).dmsState)
            }
            // draw geozone
            if (event is ServiceEvent) {
                // A geofence is drawn only when it has points. A circle uses the first point and a
                // force-unwrapped radius. A polygon is handed to addCircles on map.map, which is
                // skipped when that is null. A polyline is drawn as a line. Any other type draws
                // nothing.
                event.geofence?.let {
                    if (it.points != null && it.points!!.isNotEmpty()) {
                        when(it.type) {
                            "circle" -> {
                                val destFillCircle = ContextCompat.getColor(fragment.requireContext(), CommonR.color.main_color)
                                val destStrokeCircle = ContextCompat.getColor(fragment.requireContext(), CommonR.color.transparent_main_color)
                                map.moveCamera(destFillCircle, destStrokeCircle, it.radius!!, LatLng2(it.points!!.first().latitude, it.points!!.first().longitude))
                            }
                            "polygon" -> {
                                val list = it.points!!.map { p -> LatLng2(p.latitude, p.longitude) }
                                val destColor = ContextCompat.getColor(fragment.requireContext(), CommonR.color.main_color)
                                val destColorAlpha = ContextCompat.getColor(fragment.requireContext(), CommonR.color.transparent_main_color)
                                map.map?.addCircles(destColor, destColorAlpha, ArrayList(list))
                                map.setCoordinates(100, *list.toTypedArray())
                            }
                            "polyline" -> {
                                val destColor = ContextCompat.getColor(fragment.requireContext(), CommonR.color.main_color)
                                val list = it.points!!.map { p -> LatLng2(p.latitude, p.longitude) }
                                map.drawPolyline(destColor, 5, list)
                                map.setCoordinates(100, *list.toTypedArray())
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        // The address view is hidden first and made visible only when the lookup, run on the IO
        // dispatcher, returns a non-null string.
        binding.address.visibility = View.GONE
        // Here both coordinates must be non-zero, whereas the check at the top rejects only the
        // case where both are zero. A track event with one zero coordinate therefore gets no
        // address lookup.
        if (event.latitude != null && event.longitude != null && event.latitude != 0.0 && event.longitude != 0.0) {
            fragment.lifecycleScope.launch {
                val addressString = withContext(Dispatchers.IO) {
                    fragment.appViewModel.getEventAddress(event)
                }
                if (addressString != null) {
                    binding.address.text = addressString
                    binding.address.visibility = View.VISIBLE
                }
            }
            // For a service event of type 14 with a positive metadata event, the header is
            // replaced entirely. The title string is found by building a resource name and
            // resolving it through getTagDrawableRes with kind "string"; metadata 5, for example,
            // gives "service_event_14_5_title".
            if (event is ServiceEvent && event.type?.toInt() == 14) {
                event.metadata?.event?.let { metadataEvent ->
                    if (metadataEvent > 0) {
                        binding.eventName.text = event.created.format("HH:mm", true) + " " +
                                fragment.context!!.getString(fragment.context!!.getTagDrawableRes("service_event_14_${metadataEvent}_title", "string"))
                    }
                }
            }
        }
    }
}
