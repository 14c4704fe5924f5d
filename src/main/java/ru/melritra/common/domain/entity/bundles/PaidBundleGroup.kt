package ru.melritra.common.domain.entity.bundles

import kotlinx.serialization.Serializable

/**
 * A paid service of the unit: its name, subscription status, the periods it can be bought for
 * (keyed by period name, e.g. "year"), the days left of the current subscription, the SMS left in
 * it and the dates it runs from and to. The screens pass it between them as JSON.
 */
@Serializable
data class PaidBundleGroup(
    val name: String? = null,
    val status: String? = null,
    val period: HashMap<String, PaidBundlePeriod>? = null,
    private val daysLeft: Int? = null,
    val smsLeft: Int? = null,
    val from: String? = null,
    val to: String? = null,
) {
    /** Days left of the current subscription, 0 when none is running. */
    fun getDaysLeft(): Int = daysLeft ?: 0
}
