package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/** Level of one fuel tank sensor. */
@Serializable
data class Tank(
    val id: Long? = null,
    val value: Float? = null,
)
