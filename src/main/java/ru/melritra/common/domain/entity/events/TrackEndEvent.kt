/*
 * Holds a track end event as a serializable value, giving a mutable value for each property that
 * TrackEvent declares.
 */
package ru.melritra.common.domain.entity.events

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts missing fields and the class also gets a
 * no-argument constructor on the JVM.
 */
@Serializable
data class TrackEndEvent(
    override var id: Long = 0,
    override var created: Long = 0,
    override var latitude: Double? = null,
    override var longitude: Double? = null,
    override var trackId: Long? = null,
    override var deviceId: Long? = null,
    override var start: Long = 0,
    override var end: Long = 0,
    override var length: Float = 0F,
    override var speed: Float = 0F,
    override var closed: Boolean = false,
) : TrackEvent()
