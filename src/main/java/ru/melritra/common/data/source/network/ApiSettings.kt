package ru.melritra.common.data.source.network

import app.main.BuildConfig

/**
 * Where the server is: the REST base URL and the updates WebSocket URL. They default to the
 * BuildConfig values; runs and tests set them (or the system properties "melritra.api.base_url"
 * and "melritra.api.ws_url") to the stand-in server on 127.0.0.1.
 */
object ApiSettings {
    @JvmStatic
    var baseUrl: String = System.getProperty("melritra.api.base_url") ?: BuildConfig.API_BASE_URL

    @JvmStatic
    var wsUrl: String = System.getProperty("melritra.api.ws_url") ?: BuildConfig.WS_BASE_URL
}
