package ru.melritra.common.domain.usecase.devices.updates.send

import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType

/**
 * Which updates to get: of one unit, or of all with [deviceId] -1; [fromLocalState] asks only
 * for the changes since the last updates kept on the phone, else for the whole current state.
 */
data class UpdatesRequest(
    val deviceId: Long,
    val additionalTelemetryType: AdditionalTelemetryType = AdditionalTelemetryType.BASE,
    val fromLocalState: Boolean = false,
)
