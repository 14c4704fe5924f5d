package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/** Telemetry that only some kinds of vehicle report (camper living module, electric car). */
@Serializable
sealed class AdditionalTelemetry
