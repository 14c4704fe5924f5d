/*
 * Serializable request body pairing a device id with a name.
 */
package ru.melritra.common.data.source.network.entity.device

import kotlinx.serialization.Serializable
import ru.melritra.common.domain.base.BaseRequest

@Serializable
class ApiDeviceProfilePutRequest(
    val id: Long,
    val name: String,
) : BaseRequest {
    /**
     * Accepts every instance unchecked.
     */
    override fun validate(): Boolean = true
}
