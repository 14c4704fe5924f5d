/*
 * Decodes a geocode response from JSON; a missing short key yields null.
 */
package ru.melritra.common.data.source.network.entity.geocode

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class ApiGeocodeResponse(
    @SerialName("short") val short: String? = null,
)
