package ru.melritra.common.domain.entity.settings

import kotlinx.serialization.Serializable

/** Two start times of one day (minutes from midnight), each with its on/off switch. */
@Serializable
data class DaySchedule(
    var time1: Int? = null,
    var time2: Int? = null,
    var time1Enabled: Boolean? = null,
    var time2Enabled: Boolean? = null,
)
