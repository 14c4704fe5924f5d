/*
 * Carries a command code for one device plus optional parameters, whose temperature is serialized
 * under the climate_temp key.
 */
package ru.melritra.common.data.source.network.entity.command

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.melritra.common.domain.base.BaseRequest

class ApiSendCommandRequest(
    val deviceId: Long,
    val command: Int,
    val params: Params?
) : BaseRequest {

    @Serializable
    data class Params(@SerialName("climate_temp") val climateTemp: Int?)

    /**
     * Returns true for any field values, so nothing is checked here.
     */
    override fun validate(): Boolean {
        return true
    }
}
