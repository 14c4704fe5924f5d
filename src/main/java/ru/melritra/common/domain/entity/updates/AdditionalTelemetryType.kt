package ru.melritra.common.domain.entity.updates

/** Which additional telemetry an updates request asks for. */
enum class AdditionalTelemetryType {
    BASE,
    CAMPER,
}
