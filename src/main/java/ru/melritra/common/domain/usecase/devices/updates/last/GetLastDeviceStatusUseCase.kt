package ru.melritra.common.domain.usecase.devices.updates.last

import ru.melritra.common.base.Response
import ru.melritra.common.data.source.local.AppLocalDataSource
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.domain.entity.updates.AlarmStatus

/**
 * The last status received for a unit, as kept on the phone by the updates (null before the
 * first one). It reads no network, so the widgets may call it on the main thread.
 */
class GetLastDeviceStatusUseCase(
    private val localDataSource: LocalDataSource = AppLocalDataSource(),
) {
    fun execute(request: GetLastDeviceStatusRequest): Response<AlarmStatus?> =
        Response.Success(localDataSource.getLastStatus(request.deviceId))
}
