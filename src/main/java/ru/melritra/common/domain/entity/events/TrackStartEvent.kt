/*
 * Declares a serializable track event type whose fields are all mutable and defaulted, so an
 * instance can be created empty and filled in later.
 */
package ru.melritra.common.domain.entity.events

import kotlinx.serialization.Serializable

/**
 * Each property overrides a TrackEvent member; the defaults let kotlinx.serialization decode input
 * that omits any field.
 */
@Serializable
data class TrackStartEvent(
    override var id: Long=0L,
    override var created: Long=0L,
    override var latitude: Double?=null,
    override var longitude: Double?=null,
    override var trackId: Long?=null,
    override var deviceId: Long?=null,
    override var start: Long=0L,
    override var end: Long=0L,
    override var length: Float=0F,
    override var speed: Float=0F,
    override var closed: Boolean=false
): TrackEvent()
