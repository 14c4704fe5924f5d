package ru.melritra.common.domain.usecase.devices.updates.send

import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus

/** New statuses by unit id, new feed events, and the server's position in the updates. */
data class UpdatesResponse(
    val statuses: Map<Long, AlarmStatus>,
    val events: List<BaseEvent>,
    val ts: Long,
)
