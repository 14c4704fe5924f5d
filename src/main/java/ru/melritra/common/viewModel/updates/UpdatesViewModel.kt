package ru.melritra.common.viewModel.updates

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.data.source.network.entity.command.ApiSendCommandRequest
import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.events.TrackEvent
import ru.melritra.common.domain.entity.track.Point
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusRequest
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesRequest
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesResponse
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesUseCase
import ru.melritra.common.viewModel.base.ObservableLiveData

/**
 * The updates of the current device while a control screen shows it: pushed by the server over the
 * updates WebSocket, polled when the socket can't be had. Each new status, feed event, command
 * result, the link state and the address of the device's place are posted to the screens.
 */
class UpdatesViewModel : ViewModel() {

    private val appStorage = AppStorageImpl()
    private val deviceRepository = ApiRepository.instance.deviceRepository
    private val updatesUseCase = UpdatesUseCase()

    @get:JvmName("statusLiveData")
    val statusLiveData = ObservableLiveData<AlarmStatus?>()

    @get:JvmName("eventLiveData")
    val eventLiveData = ObservableLiveData<DeviceEvent?>()

    fun getStatusLiveData(): ObservableLiveData<AlarmStatus?> = statusLiveData

    fun getEventLiveData(): ObservableLiveData<DeviceEvent?> = eventLiveData

    val commandLiveData = ObservableLiveData<CommandResult?>()

    /** Whether the server answers the updates. */
    val connectionStateLiveData = ObservableLiveData<Boolean>()

    /** The address of the device's place. */
    val addressLiveData = ObservableLiveData<String?>()

    /** The points of the device's trip, each time the updates bring one. */
    val trackLiveData = ObservableLiveData<List<Point>?>()

    /** The weather temperature at the device's place (no weather source answers yet). */
    val weatherLiveData = ObservableLiveData<Int?>()

    /** The newest status of the current device; at first the one kept on the phone. */
    @get:JvmName("lastStatus")
    var lastStatus: AlarmStatus? =
        appStorage.currentDevice?.let { device ->
            (GetLastDeviceStatusUseCase().execute(GetLastDeviceStatusRequest(device.id)) as? Response.Success)?.data
        }
        private set

    fun getLastStatus(): AlarmStatus? = lastStatus

    private var updatesJob: Job? = null

    fun startUpdates() {
        if (updatesJob?.isActive == true) return
        updatesJob = viewModelScope.launch {
            try {
                updatesUseCase.listen().collect {
                    connectionStateLiveData.postV(true)
                    receive(it)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                connectionStateLiveData.postV(false)
            }
            // The socket closed or could not be opened: ask for the changes every few seconds.
            while (isActive) {
                when (val response = updatesUseCase.execute(UpdatesRequest(-1, fromLocalState = true))) {
                    is Response.Success -> {
                        connectionStateLiveData.postV(true)
                        receive(response.data)
                    }
                    is Response.Error -> connectionStateLiveData.postV(false)
                }
                delay(POLL_INTERVAL_MS)
            }
        }
    }

    fun stopUpdates() {
        updatesJob?.cancel()
        updatesJob = null
    }

    /** Receives the updates while the calling screen's scope runs. */
    suspend fun collectUpdates(fragment: Fragment) {
        startUpdates()
        try {
            awaitCancellation()
        } finally {
            stopUpdates()
        }
    }

    /** Sends a command to a device; the result (0, or the error code) comes in [commandLiveData]. */
    fun sendCommand(command: Int, deviceId: Long) {
        viewModelScope.launch {
            when (val response = deviceRepository.sendCommand(ApiSendCommandRequest(deviceId, command, null))) {
                is Response.Success -> commandLiveData.postV(CommandResult(command, 0))
                is Response.Error -> commandLiveData.postV(CommandResult(command, response.code))
            }
        }
    }

    private suspend fun receive(updates: UpdatesResponse) {
        val deviceId = appStorage.currentDevice?.id ?: return
        updates.events.filterIsInstance<DeviceEvent>().filter { it.deviceId == deviceId }
            .forEach { eventLiveData.postV(it) }
        updates.events.filterIsInstance<TrackEvent>().filter { it.deviceId == deviceId }.lastOrNull()?.let {
            trackLiveData.postV(deviceRepository.getDeviceTrack(it.trackIds))
        }
        val status = updates.statuses[deviceId] ?: return
        lastStatus = status
        statusLiveData.postV(status)
        val latitude = status.latitude
        val longitude = status.longitude
        if (latitude != null && longitude != null) {
            (deviceRepository.geocode(latitude, longitude) as? Response.Success)?.let { addressLiveData.postV(it.data) }
        }
    }

    companion object {
        private const val POLL_INTERVAL_MS = 10_000L
    }
}
