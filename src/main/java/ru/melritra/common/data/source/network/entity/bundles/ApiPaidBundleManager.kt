/*
 * Serializable contact record of name, email and phone, where each field defaults to null when
 * missing from input.
 */
package ru.melritra.common.data.source.network.entity.bundles

import kotlinx.serialization.Serializable

@Serializable
data class ApiPaidBundleManager(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null
)
