package ru.melritra.common.di

import kotlinx.serialization.json.Json

/**
 * The one JSON parser of the app. The DTOs keep every key nullable with defaults, so unknown keys
 * are skipped and malformed scalars are read leniently.
 */
object JsonProvider {
    val jsonParser: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        explicitNulls = false
    }
}
