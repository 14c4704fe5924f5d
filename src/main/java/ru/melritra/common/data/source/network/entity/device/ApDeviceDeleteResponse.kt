package ru.melritra.common.data.source.network.entity.device

import kotlinx.serialization.Serializable

/**
 * DTO для ответа от сервера при удалении устройств.
 *
 * [action_result] — карта результатов операции: ключ типа Long, значение — строка (может быть null).
 */
@Serializable
data class ApDeviceDeleteResponse(
    val status: String? = null,
    val error_text: String? = null,
    val action_result: Map<Long, String?>? = null,
)
