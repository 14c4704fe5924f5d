package ru.melritra.common.domain.entity.events

import kotlinx.serialization.Serializable
import ru.melritra.common.domain.entity.updates.AdditionalTelemetry
import ru.melritra.common.domain.entity.updates.DeviceState

/**
 * An event reported by the unit: its two codes (kind and detail), the unit's flags and readings
 * at that moment, and the event's own details.
 */
@Serializable
data class DeviceEvent(
    override var id: Long = 0,
    override var created: Long = 0,
    override var latitude: Double? = null,
    override var longitude: Double? = null,
    override var trackId: Long? = null,
    override var deviceId: Long? = null,

    val eventId1: Int = 0,
    val eventId2: Int = 0,
    val deviceState: DeviceState? = null,
    val voltage: Float? = null,
    val engineTemp: Int? = null,
    val internalTemp: Int? = null,
    val fuel: Int? = null,
    val additionalTelemetry: AdditionalTelemetry? = null,
    val body: DeviceEventBody? = null,
) : BaseEvent()
