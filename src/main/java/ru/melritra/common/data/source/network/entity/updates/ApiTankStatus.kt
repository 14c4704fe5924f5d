/*
 * Serializable payload of optional id and value; JSON supplies the value under key val.
 */
package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiTankStatus(
    val id: Long? = null,
    @SerialName("val")
    val value: Float? = null,
)
