package ru.melritra.common.data.mapper

import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundleGroup
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundlePeriod
import ru.melritra.common.data.source.network.entity.device.ApiDevice
import ru.melritra.common.data.source.network.entity.geofence.ApiGeofence
import ru.melritra.common.data.source.network.entity.track.ApiTrack
import ru.melritra.common.data.source.network.entity.track.ApiTrackPoint
import ru.melritra.common.data.source.network.entity.track.ApiWsTrack
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.domain.entity.bundles.PaidBundlePeriod
import ru.melritra.common.domain.entity.device.Device
import ru.melritra.common.domain.entity.geofence.Geofence
import ru.melritra.common.domain.entity.track.Point
import ru.melritra.common.domain.entity.track.Track

/** A unit from the server's list; null without an id. Such a unit has a GSM link. */
fun ApiDevice.toDevice(): Device? {
    val id = id ?: return null
    return Device(
        id = id,
        name = name ?: "",
        type = type,
        model = model,
        isStealthMode = features?.stealth_mode == 1,
        isObdCodes = features?.obd_codes == 1,
        phone = phone,
        phone1 = phone1,
    )
}

fun ApiTrackPoint.toPoint() = Point(created = ts ?: 0L, latitude = x, longitude = y, speed = speed)

/** A trip with its points; the server sends only the newest ones (last_items) while it runs. */
fun ApiTrack.toTrack() = Track(
    points = (items ?: last_items)?.map { it.toPoint() },
)

/** A piece of the running trip pushed over the updates socket. */
fun ApiWsTrack.toTrack() = Track(
    points = points?.map { Point(created = it.dtime ?: 0L, latitude = it.x, longitude = it.y, speed = it.speed) },
)

/** A geofence; its points come as a JSON list of [latitude, longitude] pairs. */
fun ApiGeofence.toGeofence() = Geofence(
    id = id,
    type = type,
    radius = radius,
    points = points?.let { text ->
        runCatching { JsonProvider.jsonParser.decodeFromString<List<List<Double>>>(text) }.getOrNull()
            ?.filter { it.size >= 2 }
            ?.map { Point(created = 0L, latitude = it[0], longitude = it[1]) }
    },
)

fun ApiPaidBundlePeriod.toPaidBundlePeriod() = PaidBundlePeriod(id = id, price = price)

fun ApiPaidBundleGroup.toPaidBundleGroup() = PaidBundleGroup(
    name = name,
    status = status,
    period = period?.let { map -> HashMap(map.mapValues { it.value.toPaidBundlePeriod() }) },
    daysLeft = days_left,
    smsLeft = sms_left,
    from = from,
    to = to,
)
