package ru.melritra.common.domain.usecase.track.get

/** A track of a unit; -1 stands for an id the caller does not have. */
data class TrackRequest(val trackId: Long, val deviceId: Long)
