/*
 * Serializable period record holding an id, price and visit count, each of which defaults to null
 * when absent.
 */
package ru.melritra.common.data.source.network.entity.bundles

import kotlinx.serialization.Serializable

@Serializable
data class ApiPaidBundlePeriod(
    val id: Int? = null,
    val price: Int? = null,
    val visits: Int? = null
)
