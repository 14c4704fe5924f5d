/*
 * Serializable payload pairing an optional active flag with an optional nested ApiBalance.
 */
package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.Serializable

@Serializable
data class ApiSim(
    val isActive: Boolean? = null,
    val balance: ApiBalance? = null,
)
