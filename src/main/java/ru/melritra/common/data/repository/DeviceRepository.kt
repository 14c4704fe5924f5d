package ru.melritra.common.data.repository

import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import ru.melritra.common.base.Response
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

/**
 * The units' side of the server API: the list of units, their updates (polled, or pushed over the
 * WebSocket), event feed, commands, settings, push rules, tracks, geofences and addresses.
 */
class DeviceRepository(private val client: ApiClient) {

    suspend fun getDevices(): Response<List<ApiDevice>> =
        client.call(HttpMethod.Get, "/api/devices", ListSerializer(ApiDevice.serializer()))

    suspend fun updateDevice(request: ApiDeviceProfilePutRequest): Response<ApiBaseResponse> =
        client.call(HttpMethod.Put, "/api/devices", ApiBaseResponse.serializer(),
            body = client.encode(ApiDeviceProfilePutRequest.serializer(), request))

    suspend fun deleteDevices(ids: List<Long>): Response<ApDeviceDeleteResponse> =
        client.call(HttpMethod.Delete, "/api/devices", ApDeviceDeleteResponse.serializer(),
            query = mapOf("id" to ids.joinToString(",")))

    /** Changes since [ts] (all of them when [ts] is -1); the answer's ts is the next one to ask with. */
    suspend fun getUpdates(ts: Long): Response<ApiUpdatesResponse> =
        client.call(HttpMethod.Get, "/api/v4/updates", ApiUpdatesResponse.serializer(),
            query = mapOf("ts" to ts))

    fun updatesSocket(): Flow<ApiUpdatesResponse> = client.updates()

    suspend fun getLenta(deviceId: Long, from: Long?, to: Long?): Response<ApiLentaResponse> =
        client.call(HttpMethod.Get, "/api/lenta", ApiLentaResponse.serializer(),
            query = mapOf("id" to deviceId, "from" to from, "to" to to))

    suspend fun sendCommand(request: ApiSendCommandRequest): Response<ApiSendCommandResponse> =
        client.call(HttpMethod.Post, "/api/devices/command", ApiSendCommandResponse.serializer(),
            form = mapOf(
                "id" to request.deviceId,
                "command" to request.command,
                "params" to request.params?.let { client.encode(ApiSendCommandRequest.Params.serializer(), it) },
            ))

    suspend fun getSettings(deviceId: Long): Response<ApiSettingsResponse> =
        client.call(HttpMethod.Get, "/api/devices/settings", ApiSettingsResponse.serializer(),
            query = mapOf("id" to deviceId))

    /** The server keeps the keys it had and takes the ones given here. */
    suspend fun saveSettings(deviceId: Long, settings: ApiDeviceSettings): Response<ApiBaseResponse> =
        client.call(HttpMethod.Post, "/api/devices/settings", ApiBaseResponse.serializer(),
            query = mapOf("id" to deviceId),
            body = client.encode(ApiDeviceSettings.serializer(), settings))

    suspend fun getRules(deviceId: Long, mobileId: String?): Response<ApiRulesResponse> =
        client.call(HttpMethod.Get, "/api/rules", ApiRulesResponse.serializer(),
            query = mapOf("dev_id" to deviceId, "mobile_id" to mobileId))

    suspend fun saveRules(request: ApiPutRulesRequest): Response<ApiBaseResponse> =
        client.call(HttpMethod.Put, "/api/rules", ApiBaseResponse.serializer(),
            body = client.encode(ApiPutRulesRequest.serializer(), request))

    suspend fun getTrack(trackId: Long, deviceId: Long): Response<ApiCurrentTrackResponse> =
        client.call(HttpMethod.Get, "/api/tracks", ApiCurrentTrackResponse.serializer(),
            query = mapOf("id" to trackId, "dev_id" to deviceId))

    suspend fun getGeofences(deviceId: Long): Response<List<ApiGeofence>> =
        client.call(HttpMethod.Get, "/api/geofences", ListSerializer(ApiGeofence.serializer()),
            query = mapOf("dev_id" to deviceId))

    suspend fun geocode(latitude: Double, longitude: Double): Response<ApiGeocodeResponse> =
        client.call(HttpMethod.Get, "/api/geocode", ApiGeocodeResponse.serializer(),
            query = mapOf("lat" to latitude, "lng" to longitude))
}
