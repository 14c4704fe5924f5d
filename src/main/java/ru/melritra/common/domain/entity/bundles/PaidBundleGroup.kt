package ru.melritra.common.domain.entity.bundles

import kotlinx.serialization.Serializable

/**
 * A paid service of the unit: its name, subscription status, the periods it can be bought for
 * (keyed by period name, e.g. "year") and the days left of the current subscription. The screens
 * pass it between them as JSON.
 */
@Serializable
data class PaidBundleGroup(
    val name: String? = null,
    val status: String? = null,
    val period: HashMap<String, PaidBundlePeriod>? = null,
    private val daysLeft: Int? = null,
) {
    /** Days left of the current subscription, 0 when none is running. */
    fun getDaysLeft(): Int = daysLeft ?: 0
}
