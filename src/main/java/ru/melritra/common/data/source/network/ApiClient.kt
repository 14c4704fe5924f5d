package ru.melritra.common.data.source.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.serialization.KSerializer
import ru.melritra.common.base.Response
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.data.source.network.entity.updates.ApiUpdatesResponse
import ru.melritra.common.di.JsonProvider
import kotlin.coroutines.cancellation.CancellationException

/**
 * The HTTP client of the server API (Ktor, bodies in JSON through kotlinx.serialization). Every
 * call answers a [Response]: the decoded body on a 2xx status, else [Response.Error] with the HTTP
 * status and the server's error_text, or code -1 with the exception's message when the server
 * could not be reached or answered something unreadable. The access token, when there is one,
 * goes in the Authorization header.
 */
class ApiClient(private val token: () -> String?) {

    private val http = HttpClient(CIO) {
        install(WebSockets)
        expectSuccess = false
    }

    private val json = JsonProvider.jsonParser

    suspend fun <T> call(
        method: HttpMethod,
        path: String,
        serializer: KSerializer<T>,
        query: Map<String, Any?> = emptyMap(),
        form: Map<String, Any?>? = null,
        body: String? = null,
    ): Response<T> = try {
        val response = http.request {
            this.method = method
            url(ApiSettings.baseUrl + path)
            token()?.let { header(HttpHeaders.Authorization, "Bearer $it") }
            query.forEach { (key, value) -> if (value != null) parameter(key, value) }
            if (form != null) {
                setBody(FormDataContent(Parameters.build {
                    form.forEach { (key, value) -> if (value != null) append(key, value.toString()) }
                }))
            } else if (body != null) {
                setBody(TextContent(body, ContentType.Application.Json))
            }
        }
        val text = response.bodyAsText()
        if (response.status.isSuccess()) {
            Response.Success(json.decodeFromString(serializer, text))
        } else {
            val error = runCatching { json.decodeFromString(ApiBaseResponse.serializer(), text) }.getOrNull()
            Response.Error(response.status.value, error?.error_text)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Response.Error(-1, e.message)
    }

    fun <T> encode(serializer: KSerializer<T>, value: T): String = json.encodeToString(serializer, value)

    /**
     * The updates WebSocket: each text frame is an updates object (the changes since the last
     * one). The flow ends when the server closes the socket; a failure to connect is thrown.
     */
    fun updates(): Flow<ApiUpdatesResponse> = channelFlow {
        http.webSocket(request = {
            url(ApiSettings.wsUrl)
            token()?.let { parameter("access_token", it) }
        }) {
            for (frame in incoming) {
                if (frame is Frame.Text) {
                    send(json.decodeFromString(ApiUpdatesResponse.serializer(), frame.readText()))
                }
            }
        }
    }
}
