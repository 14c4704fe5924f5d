/*
 * Decodes a geofence from JSON; each field defaults to null when its key is absent.
 */
package ru.melritra.common.data.source.network.entity.geofence

import kotlinx.serialization.Serializable

@Serializable
data class ApiGeofence(
    val id: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val points: String? = null,
    val radius: Int? = null,
)
