/*
 * Holds optional climate on/off flags and integer levels as one kotlinx-serializable value.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a field missing from decoded input becomes null instead of
 * causing an error.
 */
@Serializable
data class CanClimateState(
    val isEnabled: Boolean? = null,
    val isAcEnabled: Boolean? = null,
    val isSteeringHeatEnabled: Boolean? = null,
    val isGlassHeatEnabled: Boolean? = null,
    val isEvbHeatEnabled: Boolean? = null,
    val isDefrosterEnabled: Boolean? = null,
    val seatVentLevel: Int? = null,
    val seatHeatLevel: Int? = null,
    val temperature: Int? = null,
)
