package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/**
 * @param power уровень мощности.
 * @param voltage напряжение, В.
 * @param flame наличие пламени.
 * @param temperature температура.
 * @param errorsMessage описание ошибок от обогревателя.
 * @param errorsHexMessage HEX-код ошибок от обогревателя.
 */
@Serializable
data class Heater(
    val power: Int? = null,
    val voltage: Float? = null,
    val flame: Boolean? = null,
    val temperature: Int? = null,
    val errorsMessage: String? = null,
    val errorsHexMessage: String? = null,
)
