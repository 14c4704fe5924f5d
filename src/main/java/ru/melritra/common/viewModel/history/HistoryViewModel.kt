package ru.melritra.common.viewModel.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.domain.entity.device.Device
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.events.ServiceEvent
import ru.melritra.common.domain.entity.events.TrackEvent
import ru.melritra.common.domain.entity.geofence.Geofence
import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.common.viewModel.base.ObservableLiveData

/**
 * The event feed of a unit, a page at a time (newest first): each page holds the events older
 * than the ones loaded. Service events get the geofence they name, trips their track and the events
 * during them. Filters are event kinds:
 * "alarm" (the unit's events), "obd" (its events with OBD codes), "service" and "track"; none:
 * every event.
 */
class HistoryViewModel : ViewModel() {

    private val appStorage = AppStorageImpl()
    private val deviceRepository = ApiRepository.instance.deviceRepository

    @get:JvmName("historyStateLiveData")
    val historyStateLiveData = ObservableLiveData<HistoryViewModelState>()

    /** The pages loaded since the last [load]. */
    var pageCount = 0
        private set

    private var device: Device? = null
    private var filters: List<String> = emptyList()
    private var events: List<BaseEvent> = emptyList()
    private var oldest: Long? = null
    private var lastPage = false
    private var loading = false
    private var geofences: List<Geofence> = emptyList()
    private var job: Job? = null

    /**
     * Starts the feed of [device] anew with the event kinds in [filters], unless its first page with
     * these kinds is already on its way.
     */
    fun load(device: Device, filters: List<String>?) {
        if (loading && pageCount == 0 && device.id == this.device?.id && filters.orEmpty() == this.filters) return
        this.device = device
        this.filters = filters.orEmpty()
        loadHistory(resetList = true, skipBySkin = false, limit = PAGE_SIZE)
    }

    /** Fetches the geofences of the current unit, for the service events that name one. */
    fun loadGeofences() {
        val deviceId = (device ?: appStorage.currentDevice)?.id ?: return
        viewModelScope.launch {
            val response = deviceRepository.getGeofences(deviceId)
            if (response is Response.Success) {
                geofences = response.data
                events.forEach { attachGeofence(it) }
            }
        }
    }

    /**
     * Loads the next page of at most [limit] events ([resetList]: the first page, dropping what was
     * loaded and a page still on its way). [skipBySkin]: only the unit's own events, the ones the car
     * picture can show.
     */
    fun loadHistory(resetList: Boolean, skipBySkin: Boolean, limit: Int) {
        val device = device ?: appStorage.currentDevice ?: return
        this.device = device
        if (resetList) {
            job?.cancel()
            events = emptyList()
            oldest = null
            pageCount = 0
            lastPage = false
        } else if (loading) {
            return
        } else if (lastPage) {
            // Nothing older: the state is told again, so a screen waiting for the page stops waiting.
            historyStateLiveData.postV(HistoryViewModelState(events, isLoading = false, isLastPage = true))
            return
        }
        loading = true
        historyStateLiveData.postV(HistoryViewModelState(events, isLoading = true, isLastPage = lastPage))
        val before = oldest?.minus(1)
        job = viewModelScope.launch {
            when (val response = deviceRepository.getEvents(device.id, null, before)) {
                is Response.Success -> {
                    val page = response.data.take(limit)
                    lastPage = response.data.size <= limit
                    page.lastOrNull()?.let { oldest = it.created }
                    page.forEach { attachGeofence(it) }
                    events = events + page.filter { shown(it, skipBySkin) }
                    fillTrips(events)
                    pageCount++
                    loading = false
                    historyStateLiveData.postV(HistoryViewModelState(events, isLoading = false, isLastPage = lastPage))
                }
                is Response.Error -> {
                    loading = false
                    historyStateLiveData.postV(
                        HistoryViewModelState(events, isLoading = false, isLastPage = lastPage, errorCode = response.code)
                    )
                }
            }
        }
    }

    private fun shown(event: BaseEvent, skipBySkin: Boolean): Boolean {
        if (skipBySkin && event !is DeviceEvent) return false
        if (filters.isEmpty()) return true
        return when (event) {
            is DeviceEvent -> (if (event.body?.obdCodesFull != null) FILTER_OBD else FILTER_ALARM) in filters
            is ServiceEvent -> FILTER_SERVICE in filters
            is TrackEvent -> FILTER_TRACK in filters
            else -> true
        }
    }

    /**
     * Gives each trip its track (the track of its id) and the located events of the feed that
     * happened during it, for the map to mark.
     */
    private fun fillTrips(feed: List<BaseEvent>) {
        for (trip in feed.filterIsInstance<TrackEvent>()) {
            if (trip.trackIds == null) trip.trackIds = trip.trackId?.let { listOf(it) }
            trip.events = feed.filter {
                it !is TrackEvent && it.created in trip.start..trip.end && it.latitude != null && it.longitude != null
            }
        }
    }

    private fun attachGeofence(event: BaseEvent) {
        if (event is ServiceEvent && event.geofenceId != null && event.geofence == null) {
            event.geofence = geofences.firstOrNull { it.id == event.geofenceId }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
        const val FILTER_ALARM = "alarm"
        const val FILTER_SERVICE = "service"
        const val FILTER_TRACK = "track"
        const val FILTER_OBD = "obd"
    }
}
