/*
 * Serializable bundle of optional event attributes. Every field defaults to null, so any key
 * missing from decoded input becomes null.
 */
package ru.melritra.common.domain.entity.events

import kotlinx.serialization.Serializable

@Serializable
data class EventMetadata(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val cur: String? = null,
    val value: Float? = null,
    val direction: Int? = null,
    val speed: Float? = null,
    val event: Int? = null,
)
