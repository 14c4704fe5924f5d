/*
 * Serializable event record that overrides the shared BaseEvent fields and adds optional type,
 * rule, parameter, metadata and geofence references.
 */
package ru.melritra.common.domain.entity.events

import kotlinx.serialization.Serializable
import ru.melritra.common.domain.entity.geofence.Geofence

/**
 * Every property has a default, so decoding input that omits any field still succeeds and leaves
 * that field as 0 or null.
 */
@Serializable
data class ServiceEvent(
    override var id: Long = 0,
    override var created: Long = 0,
    override var latitude: Double? = null,
    override var longitude: Double? = null,
    override var trackId: Long? = null,
    override var deviceId: Long? = null,


    val type: Int? = null,
    val ruleId: Int? = null,
    val paramId: Int? = null,
    val metadata: EventMetadata? = null,
    val geofenceId: Int? = null,
    var geofence: Geofence?=null
): BaseEvent()
