/*
 * Wraps the server endpoints for units. Each method makes one client.call with an HTTP method, a
 * path, a response serializer and query, form or body data, then converts the answer with
 * Response.map so that an error passes through untouched. Both kinds of settings share one
 * endpoint: getSettings and saveSettings read or write an ApiDeviceSettings, and the alarm and nav
 * pairs each handle only their own part. getDeviceTrack calls getTrack once per id in sequence and
 * drops failures, and getTrack sends a negative deviceId as null. Updates arrive either by polling
 * getUpdates with the returned ts or from the socket flow.
 */
package ru.melritra.common.data.repository

import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import ru.melritra.common.base.Response
import ru.melritra.common.data.mapper.toAlarmSettings
import ru.melritra.common.data.mapper.toApi
import ru.melritra.common.data.mapper.toDevice
import ru.melritra.common.data.mapper.toEvent
import ru.melritra.common.data.mapper.toGeofence
import ru.melritra.common.data.mapper.toNavSettings
import ru.melritra.common.data.mapper.toTrack
import ru.melritra.common.data.source.network.ApiClient
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.data.source.network.entity.command.ApiSendCommandRequest
import ru.melritra.common.data.source.network.entity.command.ApiSendCommandResponse
import ru.melritra.common.data.source.network.entity.device.ApDeviceDeleteResponse
import ru.melritra.common.data.source.network.entity.device.ApiDevice
import ru.melritra.common.data.source.network.entity.device.ApiDeviceProfilePutRequest
import ru.melritra.common.data.source.network.entity.geocode.ApiGeocodeResponse
import ru.melritra.common.data.source.network.entity.geofence.ApiGeofence
import ru.melritra.common.data.source.network.entity.lenta.ApiLentaResponse
import ru.melritra.common.data.source.network.entity.rules.ApiPutRulesRequest
import ru.melritra.common.data.source.network.entity.rules.ApiRulesResponse
import ru.melritra.common.data.source.network.entity.settings.ApiDeviceSettings
import ru.melritra.common.data.source.network.entity.settings.ApiSettingsResponse
import ru.melritra.common.data.source.network.entity.track.ApiCurrentTrackResponse
import ru.melritra.common.data.source.network.entity.updates.ApiUpdatesResponse
import ru.melritra.common.domain.entity.device.Device
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.geofence.Geofence
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.domain.entity.track.Point
import ru.melritra.common.domain.entity.track.Track

/**
 * The units' side of the server API: the list of units, their updates (polled, or pushed over the
 * WebSocket), event feed, commands, settings, push rules, tracks, geofences and addresses.
 */
class DeviceRepository(private val client: ApiClient) {

    /**
     * Units without an id are dropped by toDevice, so the list can be shorter than the server's.
     */
    suspend fun getDevices(): Response<List<Device>> =
        client.call(HttpMethod.Get, "/api/devices", ListSerializer(ApiDevice.serializer()))
            .map { devices -> devices.mapNotNull { it.toDevice() } }

    /** Adds the unit with its own [login] and [password] to the user's list under [name]. */
    suspend fun addDevice(login: String, password: String, name: String): Response<ApiBaseResponse> =
        client.call(HttpMethod.Post, "/api/devices", ApiBaseResponse.serializer(),
            form = mapOf("login" to login, "password" to password, "name" to name))

    /** Renames a unit. */
    suspend fun updateDevice(request: ApiDeviceProfilePutRequest): Response<ApiBaseResponse> =
        client.call(HttpMethod.Put, "/api/devices", ApiBaseResponse.serializer(),
            body = client.encode(ApiDeviceProfilePutRequest.serializer(), request))

    /**
     * The ids go in a single query value joined by commas, so [3, 7] is sent as id=3,7.
     */
    suspend fun deleteDevices(ids: List<Long>): Response<ApDeviceDeleteResponse> =
        client.call(HttpMethod.Delete, "/api/devices", ApDeviceDeleteResponse.serializer(),
            query = mapOf("id" to ids.joinToString(",")))

    /** Changes since [ts] (all statuses when [ts] is -1); the answer's ts is the next one to ask with. */
    suspend fun getUpdates(ts: Long): Response<ApiUpdatesResponse> =
        client.call(HttpMethod.Get, "/api/v4/updates", ApiUpdatesResponse.serializer(),
            query = mapOf("ts" to ts))

    /**
     * Yields the same raw answer type as getUpdates, without any mapping.
     */
    fun updatesSocket(): Flow<ApiUpdatesResponse> = client.updates()

    /** The unit's feed between the two times (seconds; null: no bound), newest first. */
    suspend fun getEvents(deviceId: Long, from: Long?, to: Long?): Response<List<BaseEvent>> =
        client.call(HttpMethod.Get, "/api/lenta", ApiLentaResponse.serializer(),
            query = mapOf("id" to deviceId, "from" to from, "to" to to))
            .map { response -> response.lenta.orEmpty().mapNotNull { it.toEvent() } }

    /**
     * Sent as form fields; params, when present, is encoded by the client into a single value, and
     * otherwise that field's value is null.
     */
    suspend fun sendCommand(request: ApiSendCommandRequest): Response<ApiSendCommandResponse> =
        client.call(HttpMethod.Post, "/api/devices/command", ApiSendCommandResponse.serializer(),
            form = mapOf(
                "id" to request.deviceId,
                "command" to request.command,
                "params" to request.params?.let { client.encode(ApiSendCommandRequest.Params.serializer(), it) },
            ))

    /**
     * The server answers with lists keyed by unit id, and the first entry for this id is used; a
     * missing entry gives Success(null), not an error.
     */
    private suspend fun getSettings(deviceId: Long): Response<ApiDeviceSettings?> =
        client.call(HttpMethod.Get, "/api/devices/settings", ApiSettingsResponse.serializer(),
            query = mapOf("id" to deviceId)).map { it.device_settings?.get(deviceId)?.firstOrNull() }

    /**
     * The unit id goes in the query and the settings go in the body.
     */
    private suspend fun saveSettings(deviceId: Long, settings: ApiDeviceSettings): Response<ApiBaseResponse> =
        client.call(HttpMethod.Post, "/api/devices/settings", ApiBaseResponse.serializer(),
            query = mapOf("id" to deviceId),
            body = client.encode(ApiDeviceSettings.serializer(), settings))

    /**
     * Null when the server has no settings for the unit or no alarm part in them.
     */
    suspend fun getAlarmSettings(deviceId: Long): Response<AlarmSettings?> =
        getSettings(deviceId).map { it?.alarm_settings?.toAlarmSettings() }

    /**
     * Each getter makes its own request, so reading both alarm and nav settings costs two calls.
     */
    suspend fun getNavSettings(deviceId: Long): Response<NavSettings?> =
        getSettings(deviceId).map { it?.nav8_settings?.toNavSettings() }

    /** The server keeps the keys it had and takes the ones given here. */
    suspend fun saveAlarmSettings(deviceId: Long, settings: AlarmSettings): Response<ApiBaseResponse> =
        saveSettings(deviceId, ApiDeviceSettings(alarm_settings = settings.toApi()))

    /**
     * Only the nav part is set here; the alarm part is left as the constructor gives it.
     */
    suspend fun saveNavSettings(deviceId: Long, settings: NavSettings): Response<ApiBaseResponse> =
        saveSettings(deviceId, ApiDeviceSettings(nav8_settings = settings.toApi()))

    /** The event types pushed to this phone for the unit. */
    suspend fun getRules(deviceId: Long, mobileId: String?): Response<List<Int>> =
        client.call(HttpMethod.Get, "/api/rules", ApiRulesResponse.serializer(),
            query = mapOf("dev_id" to deviceId, "mobile_id" to mobileId)).map { it.events.orEmpty() }

    /**
     * The whole event list goes in one body together with the unit and phone ids; the phone id may
     * be null.
     */
    suspend fun saveRules(deviceId: Long, mobileId: String?, events: List<Int>): Response<ApiBaseResponse> =
        client.call(HttpMethod.Put, "/api/rules", ApiBaseResponse.serializer(),
            body = client.encode(ApiPutRulesRequest.serializer(), ApiPutRulesRequest(deviceId, mobileId, events)))

    /** A track of a unit; without [deviceId] the track of any unit of the user. */
    suspend fun getTrack(trackId: Long, deviceId: Long?): Response<Track> =
        client.call(HttpMethod.Get, "/api/tracks", ApiCurrentTrackResponse.serializer(),
            query = mapOf("id" to trackId, "dev_id" to deviceId?.takeIf { it >= 0 }))
            .map { it.track?.toTrack() ?: Track() }

    /** The points of the tracks in order, the ones that could not be had left out. */
    suspend fun getDeviceTrack(trackIds: List<Long>?): List<Point> =
        trackIds.orEmpty().flatMap { id ->
            when (val track = getTrack(id, null)) {
                is Response.Success -> track.data.points.orEmpty()
                else -> emptyList()
            }
        }

    /**
     * Every geofence is kept; one whose points text cannot be parsed gets null points from
     * toGeofence.
     */
    suspend fun getGeofences(deviceId: Long): Response<List<Geofence>> =
        client.call(HttpMethod.Get, "/api/geofences", ListSerializer(ApiGeofence.serializer()),
            query = mapOf("dev_id" to deviceId)).map { geofences -> geofences.map { it.toGeofence() } }

    /** The short address of a place. */
    suspend fun geocode(latitude: Double, longitude: Double): Response<String?> =
        client.call(HttpMethod.Get, "/api/geocode", ApiGeocodeResponse.serializer(),
            query = mapOf("lat" to latitude, "lng" to longitude)).map { it.short }
}
