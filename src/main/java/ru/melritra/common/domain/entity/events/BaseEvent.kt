package ru.melritra.common.domain.entity.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
open class BaseEvent(
    @Transient var id: Long = 0,
    @Transient var created: Long = 0,
    @Transient var latitude: Double? = null,
    @Transient var longitude: Double? = null,
    @Transient var trackId: Long? = null,
    @Transient var deviceId: Long? = null,
)
