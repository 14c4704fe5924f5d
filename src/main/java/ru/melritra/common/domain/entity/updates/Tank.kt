package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/** Level of one fuel tank sensor. */
@Serializable
data class Tank(
    val value: Float? = null,
)
