package ru.melritra.common.domain.entity.bundles

import kotlinx.serialization.Serializable

/** One payment period of a paid service: its id and price in roubles. */
@Serializable
data class PaidBundlePeriod(
    val id: Int? = null,
    val price: Int? = null,
)
