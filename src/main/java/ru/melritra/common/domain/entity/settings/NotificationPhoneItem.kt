/*
 * Serializable settings entry that pairs a phone number with separate call and SMS flag arrays.
 */
package ru.melritra.common.domain.entity.settings

import kotlinx.serialization.Serializable

@Serializable
data class NotificationPhoneItem(
    var phoneNumber: String? = null,
    var callEnabledArray: BooleanArray? = null,
    var smsEnabledArray: BooleanArray? = null
)
