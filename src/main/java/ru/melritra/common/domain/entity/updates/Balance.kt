/*
 * Pairs an optional cur string with an optional Float value for kotlinx serialization.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/**
 * Both default to null, so decoded input may omit either field.
 */
@Serializable
data class Balance(
    val cur: String? = null,
    val value: Float? = null
)
