/*
 * Serializable profile holding name_f, name_i, name_o and balance; any key missing from the JSON
 * decodes as null.
 */
package ru.melritra.common.data.source.network.entity.profile

import kotlinx.serialization.Serializable

@Serializable
data class ApiUserProfile(
    val name_f: String? = null,
    val name_i: String? = null,
    val name_o: String? = null,
    val balance: Float? = null,
)
