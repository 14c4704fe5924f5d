package ru.melritra.common.data.repository

import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer
import ru.melritra.common.base.Response
import ru.melritra.common.data.mapper.toPaidBundleGroup
import ru.melritra.common.data.source.network.ApiClient
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundle
import ru.melritra.common.data.source.network.entity.bundles.ApiOrderResponse
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundleGroup
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundlesResponse
import ru.melritra.common.data.source.network.entity.pay.ApiCreateBillResponse
import ru.melritra.common.data.source.network.entity.profile.ApiGeneratePinResponse
import ru.melritra.common.data.source.network.entity.profile.ApiUserContact
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfile
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfileResponse
import ru.melritra.common.data.source.network.entity.token.ApiTokenResponse
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.feature.profile.models.OfferingData
import ru.melritra.feature.profile.models.UploadDocsData

/**
 * The user's side of the server API: sign-in, profile, contacts, PIN, paid services (their orders,
 * the satellite service's application and call-back requests, documents), bills.
 */
class UserRepository(private val client: ApiClient) {

    /** The access token; a wrong login or password comes back as [Response.Error] with code 401. */
    suspend fun login(login: String, password: String): Response<String> =
        client.call(HttpMethod.Post, "/api/users/login", ApiTokenResponse.serializer(),
            form = mapOf("login" to login, "password" to password)).map { it.access_token }

    suspend fun logout(): Response<ApiBaseResponse> =
        client.call(HttpMethod.Post, "/api/users/logout", ApiBaseResponse.serializer())

    suspend fun getProfile(): Response<ApiUserProfile?> =
        client.call(HttpMethod.Get, "/api/users/profile", ApiUserProfileResponse.serializer()).map { it.response }

    /** The server keeps the keys it had and takes the ones given here. */
    suspend fun saveProfile(profile: ApiUserProfile): Response<ApiBaseResponse> =
        client.call(HttpMethod.Put, "/api/users/profile", ApiBaseResponse.serializer(),
            body = client.encode(ApiUserProfile.serializer(), profile))

    suspend fun getContacts(): Response<List<ApiUserContact>> =
        client.call(HttpMethod.Get, "/api/users/contacts", ListSerializer(ApiUserContact.serializer()))

    suspend fun saveContacts(contacts: List<ApiUserContact>): Response<ApiBaseResponse> =
        client.call(HttpMethod.Put, "/api/users/contacts", ApiBaseResponse.serializer(),
            body = client.encode(ListSerializer(ApiUserContact.serializer()), contacts))

    /** A new PIN code made by the server. */
    suspend fun generatePin(): Response<String?> =
        client.call(HttpMethod.Post, "/api/users/pin", ApiGeneratePinResponse.serializer()).map { it.code }

    suspend fun getPaidBundles(deviceId: Long): Response<List<ApiPaidBundle>> =
        client.call(HttpMethod.Get, "/api/paid_bundles", ApiPaidBundlesResponse.serializer(),
            query = mapOf("dev_id" to deviceId)).map { it.response ?: emptyList() }

    suspend fun getPaidBundleGroups(deviceId: Long): Response<List<PaidBundleGroup>> =
        client.call(HttpMethod.Get, "/api/paid_bundles/groups", ListSerializer(ApiPaidBundleGroup.serializer()),
            query = mapOf("dev_id" to deviceId)).map { groups -> groups.map { it.toPaidBundleGroup() } }

    /** The address of the payment page of a new bill. */
    suspend fun createBill(amount: Int): Response<String?> =
        client.call(HttpMethod.Post, "/api/pay/bill", ApiCreateBillResponse.serializer(),
            form = mapOf("amount" to amount)).map { it.url }

    /** Orders a unit's paid service [name]: a period of it, a [count] of systems or the dates it runs. */
    suspend fun orderPaidBundle(deviceId: Long, name: String, periodId: Int?, count: Int?, from: String?, to: String?): Response<ApiOrderResponse> =
        client.call(HttpMethod.Post, "/api/paid_bundles/order", ApiOrderResponse.serializer(),
            form = mapOf("dev_id" to deviceId, "name" to name, "period_id" to periodId, "count" to count, "from" to from, "to" to to))

    suspend fun sputnikBackCall(name: String, phone: String, email: String, time: String, times: String): Response<ApiBaseResponse> =
        client.call(HttpMethod.Post, "/api/paid_bundles/sputnik/callback", ApiBaseResponse.serializer(),
            form = mapOf("name" to name, "phone" to phone, "email" to email, "time" to time, "times" to times))

    /** The satellite service's application for a unit, its documents' photos included. */
    suspend fun sendSatelliteApplication(deviceId: Long, data: OfferingData): Response<ApiBaseResponse> =
        client.call(HttpMethod.Post, "/api/paid_bundles/sputnik", ApiBaseResponse.serializer(),
            query = mapOf("dev_id" to deviceId), body = client.encode(OfferingData.serializer(), data))

    suspend fun uploadDocs(data: UploadDocsData): Response<ApiBaseResponse> =
        client.call(HttpMethod.Post, "/api/paid_bundles/docs", ApiBaseResponse.serializer(),
            body = client.encode(UploadDocsData.serializer(), data))
}
