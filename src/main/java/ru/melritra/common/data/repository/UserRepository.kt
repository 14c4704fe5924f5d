package ru.melritra.common.data.repository

import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer
import ru.melritra.common.base.Response
import ru.melritra.common.data.source.network.ApiClient
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundleGroup
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundlesResponse
import ru.melritra.common.data.source.network.entity.pay.ApiCreateBillResponse
import ru.melritra.common.data.source.network.entity.profile.ApiGeneratePinResponse
import ru.melritra.common.data.source.network.entity.profile.ApiUserContact
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfile
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfileResponse
import ru.melritra.common.data.source.network.entity.token.ApiTokenResponse

/** The user's side of the server API: sign-in, profile, contacts, PIN, paid services, bills. */
class UserRepository(private val client: ApiClient) {

    /** A wrong login or password comes back as [Response.Error] with code 401. */
    suspend fun login(login: String, password: String): Response<ApiTokenResponse> =
        client.call(HttpMethod.Post, "/api/users/login", ApiTokenResponse.serializer(),
            form = mapOf("login" to login, "password" to password))

    suspend fun logout(): Response<ApiBaseResponse> =
        client.call(HttpMethod.Post, "/api/users/logout", ApiBaseResponse.serializer())

    suspend fun getProfile(): Response<ApiUserProfileResponse> =
        client.call(HttpMethod.Get, "/api/users/profile", ApiUserProfileResponse.serializer())

    suspend fun saveProfile(profile: ApiUserProfile): Response<ApiBaseResponse> =
        client.call(HttpMethod.Put, "/api/users/profile", ApiBaseResponse.serializer(),
            body = client.encode(ApiUserProfile.serializer(), profile))

    suspend fun getContacts(): Response<List<ApiUserContact>> =
        client.call(HttpMethod.Get, "/api/users/contacts", ListSerializer(ApiUserContact.serializer()))

    suspend fun saveContacts(contacts: List<ApiUserContact>): Response<ApiBaseResponse> =
        client.call(HttpMethod.Put, "/api/users/contacts", ApiBaseResponse.serializer(),
            body = client.encode(ListSerializer(ApiUserContact.serializer()), contacts))

    suspend fun generatePin(): Response<ApiGeneratePinResponse> =
        client.call(HttpMethod.Post, "/api/users/pin", ApiGeneratePinResponse.serializer())

    suspend fun getPaidBundles(deviceId: Long): Response<ApiPaidBundlesResponse> =
        client.call(HttpMethod.Get, "/api/paid_bundles", ApiPaidBundlesResponse.serializer(),
            query = mapOf("dev_id" to deviceId))

    suspend fun getPaidBundleGroups(deviceId: Long): Response<List<ApiPaidBundleGroup>> =
        client.call(HttpMethod.Get, "/api/paid_bundles/groups", ListSerializer(ApiPaidBundleGroup.serializer()),
            query = mapOf("dev_id" to deviceId))

    suspend fun createBill(amount: Int): Response<ApiCreateBillResponse> =
        client.call(HttpMethod.Post, "/api/pay/bill", ApiCreateBillResponse.serializer(),
            form = mapOf("amount" to amount))
}
