package ru.melritra.common.domain.entity.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A trip in the event feed, seen at its start or at its end: times, length in km, average speed
 * and whether the trip is over. [events] holds the feed events that happened during the trip and
 * [trackIds] the ids of the track pieces that draw it.
 */
@Serializable
abstract class TrackEvent : BaseEvent() {
    abstract var start: Long
    abstract var end: Long
    abstract var length: Float
    abstract var speed: Float
    abstract var closed: Boolean

    @Transient
    var events: List<BaseEvent>? = null

    @Transient
    var trackIds: List<Long>? = null
}
