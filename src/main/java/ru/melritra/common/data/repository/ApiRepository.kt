package ru.melritra.common.data.repository

import ru.melritra.common.base.Response
import ru.melritra.common.data.source.network.ApiClient
import ru.melritra.common.domain.storage.AppStorageImpl

/**
 * The server API by subject: the user's side and the units' side. One client serves the app; it
 * signs its calls with the access token kept in the AppStorage.
 */
class ApiRepository(client: ApiClient) {
    val userRepository = UserRepository(client)
    val deviceRepository = DeviceRepository(client)

    companion object {
        @JvmStatic
        val instance: ApiRepository by lazy {
            val storage = AppStorageImpl()
            ApiRepository(ApiClient { storage.accessToken })
        }
    }
}

/** The same answer with its data passed through [transform]; an error stays as it is. */
internal inline fun <T, R> Response<T>.map(transform: (T) -> R): Response<R> = when (this) {
    is Response.Success -> Response.Success(transform(data))
    is Response.Error -> this
}
