package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/** Whether the unit can drive the car's climate control (the control screen then adds its tab). */
@Serializable
data class ClimateControlSettings(
    val isAvailable: Boolean = false,
)
