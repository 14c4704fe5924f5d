/*
 * Fills the bottom sheet's detail panel and map for one selected event, and is called as a plain
 * function that takes the event. It skips events placed at 0,0 or with no position, expands the
 * sheet, and creates the map fragment once, caching it on the host fragment. It then hides every
 * optional section and shows telemetry again only for device events on non-nav devices. Device and
 * service events then get a title built from text resources and a marker on the map. All state is
 * shared through the host fragment: bottomSheet, mapFragment, fragmentBinding, viewModel and
 * carStatusDrawer.
 */
package app.events.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.map2.LatLng2
import app.map2.MapFragment
import app.res.ColorRes
import app.res.DrawableResources
import app.res.StringIds
import app.resources.ViewIds
import app.ui.UiDrawableRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import extensions.formatDate
import extensions.getResourceId
import helpers.EventResources
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.events.ServiceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import strings.formatTitle

class EventPanelUpdater(
    private val fragment: BottomSheetFragment
) : (BaseEvent) -> Unit {

    override fun invoke(event: BaseEvent) {
        // Events without a position are not shown
        if ((event.latitude ?: 0.0) == 0.0 && (event.longitude ?: 0.0) == 0.0) {
            // A null coordinate counts as 0.0, so latitude null with longitude 0.0 stops here.
            // Latitude 55.0 with longitude null goes on, but it gets no marker later because that
            // step needs both values.
            return
        }
        fragment.bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
        // The arguments pass the remote config's map-provider flags; later events reuse the cached
        // instance.
        if (fragment.mapFragment == null) {
            val arguments = Bundle().apply {
                putBoolean("isGoogleMapEnabled", fragment.remoteConfig.isGoogleMapEnabled())
                putBoolean("isYandexMapEnabled", fragment.remoteConfig.isYandexMapEnabled())
            }
            fragment.mapFragment = MapFragment().apply {
                this.arguments = arguments
            }
            fragment.childFragmentManager.beginTransaction().replace(
                ViewIds.mapFragmentHolder,
                fragment.mapFragment!!,
                null
            ).commit()
            // Runs the commit at once, so the map fragment is added before clear and centerOnMe
            // are called on it below.
            fragment.childFragmentManager.executePendingTransactions()
        }
        val mapFragment = fragment.mapFragment!!
        mapFragment.clear()
        mapFragment.centerOnMe()

        val carStatusDrawer = fragment.carStatusDrawer
        val skinType = fragment.viewModel.skinType
        val binding = fragment.fragmentBinding
        // The title starts as the time alone, for example "14:05"; later steps may replace it or
        // add to it.
        binding.eventName.text = event.created.formatDate("HH:mm", true)
        // Every optional section is hidden first, so views filled for an earlier event do not stay
        // visible when this event leaves them unset.
        binding.historySkin.visibility = View.GONE
        binding.historyEngineMode.visibility = View.GONE
        binding.historyAlarmMode.visibility = View.GONE
        binding.telemetryPanelInfo.visibility = View.GONE
        binding.address.visibility = View.GONE

        if (event is DeviceEvent) {
            val device = fragment.viewModel.currentDevice
            // With no current device, or with a nav device, the telemetry sections stay hidden.
            if (device != null && !device.isNav()) {
                // The skin and the telemetry panel appear unless the skin type is NOSKIN.
                if (fragment.viewModel.skinType != SkinTypes.NOSKIN) {
                    binding.historySkin.visibility = View.VISIBLE
                    binding.telemetryPanelInfo.visibility = View.VISIBLE
                }

                // Camper skins use updateEventAsync and other skins use updateStatusAsync; both
                // get an AlarmStatus built from the event's deviceState only.
                if (skinType == SkinTypes.CAMPER && fragment.viewModel.skinType != SkinTypes.MULTIVAN) {
                    carStatusDrawer?.updateEventAsync(
                        binding.body,
                        AlarmStatus(
                            deviceState = event.deviceState
                        ),
                        event,
                        fragment.viewModel.skinColor,
                        fragment.viewModel.skinType
                    )
                } else {
                    carStatusDrawer?.updateStatusAsync(
                        binding.body,
                        AlarmStatus(
                            deviceState = event.deviceState
                        ),
                        event,
                        fragment.viewModel.skinColor,
                        fragment.viewModel.skinType
                    )
                }
                carStatusDrawer?.updateEventImage(
                    binding.eventHolder,
                    AlarmStatus(
                        deviceState = event.deviceState
                    ),
                    event
                )

                // A null deviceState or engine value counts as off.
                binding.historyEngineMode.visibility = if (event.deviceState?.engine == true) View.VISIBLE else View.GONE
                binding.historyAlarmMode.visibility = View.VISIBLE
                binding.historyAlarmMode.apply {
                    // The order sets the priority and the first true flag wins: stayHomeMode and
                    // locked both true shows the stay-home icon. No true flag, or a null
                    // deviceState, shows the disarmed icon.
                    when {
                        event.deviceState?.stayHomeMode == true -> setImageResource(UiDrawableRes.stay_home_mode)
                        event.deviceState?.serviceMode == true -> setImageResource(UiDrawableRes.service_mode)
                        event.deviceState?.activeSecure == true -> setImageResource(UiDrawableRes.active_secure_mode)
                        event.deviceState?.locked == true -> setImageResource(UiDrawableRes.armed_mode)
                        else -> setImageResource(UiDrawableRes.disarmed_mode)
                    }
                }

                // Each text is cleared before it is set, so a missing value shows empty rather
                // than the previous event's value.
                binding.accum.text = ""
                event.voltage?.let {
                    val accumValue = it.toFloat()
                    // String.format uses the default locale, so a voltage of 12.3 may appear as
                    // "12,3V".
                    binding.accum.text = String.format("%.1fV", accumValue)
                }

                binding.engineTemp.text = ""
                event.engineTemp?.let {
                    val engineTempValue = it.toInt()
                    binding.engineTemp.text = engineTempValue.toString() + "°"
                }

                // When the fuel type is DISABLE the view is hidden, but its text is still filled.
                binding.fuelLevel.visibility = if (fragment.viewModel.fuelType != FuelType.DISABLE) View.VISIBLE else View.GONE
                binding.fuelLevel.text = ""
                event.fuel?.let {
                    val fuelValue = it.toInt()

                    // LITERS_CAN appends the liter label to the value; every other type shows a
                    // percentage, so 40 becomes "40%".
                    binding.fuelLevel.text = when(fragment.viewModel.fuelType) {
                        FuelType.LITERS_CAN -> "$fuelValue${fragment.getString(StringIds.liter_label)}"
                        else -> "$fuelValue%"
                    }
                }
            }
        }

        // Only these two event types get a resource-based title and a map marker.
        if (event is DeviceEvent || event is ServiceEvent) {
            var eventTextRes = EventResources.getEventTextRes(event, fragment.requireContext())
            if (event is DeviceEvent) {
                // Device events with eventId1 3 take their text from the skin-specific lookup
                // instead.
                if ((event as DeviceEvent).eventId1 == 3) {
                    eventTextRes = EventResources.getEventTextResForSkin(event, fragment.requireContext(), fragment.viewModel.skinType)
                }
            }

            // A resource id of 0 or less means no text was found, so the time-only title stays.
            if (eventTextRes > 0) {
                binding.eventName.text = event.created.formatDate("HH:mm", true) + " " + fragment.getString(eventTextRes).formatTitle()
            }

            if (event.latitude != null && event.longitude != null) {
                if (event.latitude != 0.0 || event.longitude != 0.0) {
                    mapFragment.setCoordinates(0, LatLng2(event.latitude!!, event.longitude!!))
                    val iconRes = EventResources.getEventIconRes(event, fragment.requireContext())
                    // When no icon resource is found, the event_unknown drawable is used.
                    val icon = fragment.requireContext().getDrawable(if (iconRes > 0) iconRes else DrawableResources.event_unknown)
                    mapFragment.addMarker(1, icon, LatLng2(event.latitude!!, event.longitude!!), true, 0, true)
                    var additionInfo = ""
                    if (event is DeviceEvent) {
                        val deviceEvent = event as DeviceEvent
                        // For eventId1 250 with a radius, the camera is moved using the main
                        // colors and the radius. Extra info is then appended to the title.
                        // Example: pointType "P", internalTemp 21, voltage 12.3 and radius 300
                        // give "14:05 Text  P •  21° •  12.3V •  R 300".
                        if (deviceEvent.eventId1 == 250 && deviceEvent.body != null && deviceEvent.body?.radius != null &&
                            event.latitude != null && event.longitude != null) {
                            mapFragment.moveCamera(
                                ContextCompat.getColor(fragment.requireContext(), ColorRes.main_color),
                                ContextCompat.getColor(fragment.requireContext(), ColorRes.transparent_main_color),
                                deviceEvent.body!!.radius!!,
                                LatLng2(event.latitude!!, event.longitude!!)
                            )
                            deviceEvent.body?.pointType()?.let {
                                additionInfo += it
                            }
                            if (deviceEvent.internalTemp != null)
                                additionInfo += " •  %d°".format(deviceEvent.internalTemp)

                            if (deviceEvent.voltage != null)
                                additionInfo += " •  %.1fV".format(deviceEvent.voltage)
                            // The radius part is added only when the radius is positive and the
                            // point type is not "GPS".
                            if ((deviceEvent.body?.radius ?: 0) > 0 && deviceEvent.body?.pointType() != "GPS")
                                additionInfo += " •  R %d".format(deviceEvent.body?.radius)
                            binding.eventName.text = "${binding.eventName.text}  $additionInfo"
                        } else if (deviceEvent.eventId1 == 220 && deviceEvent.body != null && deviceEvent.body != null) {
                            // The tag number takes precedence over the keychain number, and a
                            // voltage is added only for whichever of the two is shown.
                            if (deviceEvent.body?.tagNum != null) {
                                additionInfo += "${fragment.requireContext().getString(StringIds.tag_label)} #${deviceEvent.body?.tagNum}"
                                if (deviceEvent.body?.tagVoltage != null) {
                                    additionInfo += " •  %.1fV".format(deviceEvent.body?.tagVoltage)
                                }
                            } else if (deviceEvent.body?.keychainNum != null) {
                                additionInfo += "${fragment.requireContext().getString(StringIds.keychain_label)} #${deviceEvent.body?.keychainNum}"
                                if (deviceEvent.body?.keychainVoltage != null) {
                                    additionInfo += " • %.1fV".format(deviceEvent.body?.keychainVoltage)
                                }
                            }
                            binding.eventName.text = "${binding.eventName.text}  $additionInfo"
                        }
                    }
                    if (event is ServiceEvent) {
                        val serviceEvent = event as ServiceEvent
                        val servieEventValueIndex = serviceEvent.metadata?.event
                        // For type 14 with a positive metadata index, the whole title is replaced.
                        // The string is looked up by name built from the index: index 2 gives
                        // "service_event_14_2_title".
                        if (serviceEvent.type == 14 && servieEventValueIndex != null && servieEventValueIndex > 0) {
                            binding.eventName.text = event.created.formatDate("HH:mm", true) + " " + fragment.context!!.getString(
                                fragment.context!!.getResourceId(
                                    "service_event_14_" + servieEventValueIndex + "_title",
                                    "string"
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
