/*
 * Names the unit whose last kept status is read.
 */
package ru.melritra.common.domain.usecase.devices.updates.last

data class GetLastDeviceStatusRequest(val deviceId: Long)
