/*
 * Converts server feed items into domain events. toEvent picks the event class from the item's
 * numeric type (the constants below) and fills the id, time, position, track and unit fields the
 * same way for every type. Device events also decode bit_state through deviceStateOf and map their
 * body with the two helpers here, while service events take their metadata from values. Missing
 * numbers become zero and missing flags become false.
 */
package ru.melritra.common.data.mapper

import ru.melritra.common.data.source.network.entity.lenta.ApiEventBody
import ru.melritra.common.data.source.network.entity.lenta.ApiEventValues
import ru.melritra.common.data.source.network.entity.lenta.ApiLentaItem
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.events.DeviceEventBody
import ru.melritra.common.domain.entity.events.EventMetadata
import ru.melritra.common.domain.entity.events.ServiceEvent
import ru.melritra.common.domain.entity.events.TrackEndEvent
import ru.melritra.common.domain.entity.events.TrackStartEvent
import ru.melritra.common.domain.entity.updates.ElectroAdditionalTelemetry

/** Feed item types (ApiLentaItem.type). */
const val LENTA_DEVICE_EVENT = 1
const val LENTA_SERVICE_EVENT = 2
const val LENTA_TRACK_START = 3
const val LENTA_TRACK_END = 4

fun ApiEventValues.toEventMetadata() = EventMetadata(
    latitude = x?.toDouble(),
    longitude = y?.toDouble(),
    cur = cur,
    value = value,
    direction = direction,
    speed = speed,
    event = event,
)

/**
 * Each nonzero relay entry becomes true, so [1, 0, 2] gives [true, false, true]. OBD codes without
 * a time or a code are dropped, and two codes with the same dtime leave only the later one in the
 * map.
 */
fun ApiEventBody.toDeviceEventBody() = DeviceEventBody(
    radius = radius,
    positionSource = status,
    tagNum = metka,
    tagVoltage = metkaVolt,
    keychainNum = brelok,
    keychainVoltage = brelokVolt,
    relayStatuses = relay?.map { it != 0 },
    obdCodesFull = OBD_codes
        ?.filter { it.dtime != null && it.code != null }
        ?.associate { it.dtime!! to it.code!! },
)

/** Battery readings an event of an electric car carries, or null when it has none. */
private fun ApiEventBody.electroTelemetry() =
    if (SOH != null || SOC != null || SOC_start != null)
        /**
         * Any one of the three readings is enough to create the object; the others stay null.
         */
        ElectroAdditionalTelemetry(soh = SOH, soc = SOC, socStart = SOC_start)
    else null

/**
 * The domain event of a feed item, by its type; null for an unknown type or an item without its
 * object. The feed time is the event's time when the object has none.
 */
fun ApiLentaItem.toEvent(): BaseEvent? {
    // An item without its object gives null even when its type is known.
    val o = obj ?: return null
    val id = o.id ?: 0L
    // The object's time comes first, then the item's time, then 0; for example, dtime null and
    // time 500 give 500.
    val created = o.dtime ?: time ?: 0L
    return when (type) {
        // A missing eventid becomes 0, and deviceState is null when bit_state is missing.
        LENTA_DEVICE_EVENT -> DeviceEvent(
            id = id, created = created, latitude = o.x, longitude = o.y,
            trackId = o.track_id, deviceId = o.dev_id,
            eventId1 = o.eventid1 ?: 0,
            eventId2 = o.eventid2 ?: 0,
            deviceState = deviceStateOf(o.bit_state),
            voltage = o.voltage,
            engineTemp = o.engine_temp,
            internalTemp = o.cabin_temp,
            fuel = o.fuel,
            additionalTelemetry = o.body?.electroTelemetry(),
            body = o.body?.toDeviceEventBody(),
        )
        // The type passed here is the object's service_type, not the item's feed type.
        LENTA_SERVICE_EVENT -> ServiceEvent(
            id = id, created = created, latitude = o.x, longitude = o.y,
            trackId = o.track_id, deviceId = o.dev_id,
            type = o.service_type,
            ruleId = o.rule_id,
            paramId = o.param_id,
            metadata = o.values?.toEventMetadata(),
            geofenceId = o.geofence_id,
        )
        // Start and end items are built from identical fields and differ only in class; closed is
        // true only for exactly 1, so 2 gives false.
        LENTA_TRACK_START -> TrackStartEvent(
            id = id, created = created, latitude = o.x, longitude = o.y,
            trackId = o.track_id, deviceId = o.dev_id,
            start = o.start ?: 0L, end = o.end ?: 0L, length = o.len ?: 0F, speed = o.speed ?: 0F,
            closed = o.closed == 1,
        )
        LENTA_TRACK_END -> TrackEndEvent(
            id = id, created = created, latitude = o.x, longitude = o.y,
            trackId = o.track_id, deviceId = o.dev_id,
            start = o.start ?: 0L, end = o.end ?: 0L, length = o.len ?: 0F, speed = o.speed ?: 0F,
            closed = o.closed == 1,
        )
        else -> null
    }
}
