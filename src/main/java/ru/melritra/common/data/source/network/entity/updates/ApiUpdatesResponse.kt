package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.Serializable
import ru.melritra.common.data.source.network.entity.lenta.ApiLentaItem

/**
 * Ответ с обновлениями. Все поля необязательные; если [ts] нет в ответе,
 * он равен -1.
 */
@Serializable
data class ApiUpdatesResponse(
    val stats: Map<Long, ApiAlarmStatus>? = null,
    val lenta: List<ApiLentaItem>? = null,
    val ucr:   Map<Long, Int>? = null,
    val time:  Map<Long, ApiTime>? = null,
    val ts:    Long = -1L,
)
