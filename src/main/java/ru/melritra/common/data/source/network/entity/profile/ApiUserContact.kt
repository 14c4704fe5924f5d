/*
 * Decodes one user contact from a network reply, with every field nullable and null by default.
 */
package ru.melritra.common.data.source.network.entity.profile

import kotlinx.serialization.Serializable

/**
 * Property names such as is_main double as JSON keys, and enabled and is_main expect numbers, not
 * true or false.
 */
@Serializable
data class ApiUserContact(
    val id: Long? = null,
    val enabled: Int? = null,
    val is_main: Int? = null,
    val type: Int? = null,
    val name: String? = null,
    val value: String? = null
)
