/*
 * Serializable balance payload; missing cur or value keys decode as null.
 */
package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.Serializable

@Serializable
data class ApiBalance(
    val cur: String? = null,
    val value: Float? = null,
)
