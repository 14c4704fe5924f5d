/*
 * Decodes one paid bundle; any missing key leaves its field null by default.
 */
package ru.melritra.common.data.source.network.entity.bundles

import kotlinx.serialization.Serializable

@Serializable
data class ApiPaidBundle(
    val id: Int? = null,
    val name: String? = null,
    val period: String? = null,
    val price: Int? = null,
)
