/*
 * Fetches a track and its points from the device repository.
 */
package ru.melritra.common.domain.usecase.track.get

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.data.repository.DeviceRepository
import ru.melritra.common.domain.entity.track.Track

/** A recorded track with its points. */
class TrackUseCase(
    private val repository: DeviceRepository = ApiRepository.instance.deviceRepository,
) {
    /**
     * Passes both ids straight through; TrackRequest uses -1 for an id the caller lacks, and the
     * repository decides what that means.
     */
    suspend fun execute(request: TrackRequest): Response<Track> =
        repository.getTrack(request.trackId, request.deviceId)
}
