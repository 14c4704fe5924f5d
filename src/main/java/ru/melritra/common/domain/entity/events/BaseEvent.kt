/*
 * Open base class for events. Its identity, timestamp, position, track and device fields are all
 * @Transient, so kotlinx.serialization skips them and decoding leaves them at their defaults;
 * subclasses may override them.
 */
package ru.melritra.common.domain.entity.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
open class BaseEvent(
    @Transient open var id: Long = 0,
    @Transient open var created: Long = 0,
    @Transient open var latitude: Double? = null,
    @Transient open var longitude: Double? = null,
    @Transient open var trackId: Long? = null,
    @Transient open var deviceId: Long? = null,
)
