package ru.melritra.common.data.source.network.entity.settings

import kotlinx.serialization.Serializable

/** Two start times of one day (minutes from midnight) with their switches; keys as written. */
@Serializable
data class ApiSchedule(
    val time1: Int? = null,
    val time2: Int? = null,
    val time1_enabled: Boolean? = null,
    val time2_enabled: Boolean? = null,
)
