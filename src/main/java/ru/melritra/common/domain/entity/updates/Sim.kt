package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/**
 * @param phone Номер телефона установленной СИМки.
 * @param active Флаг, что СИМка подключена.
 * @param balance Баланс на установленной СИМке.
 */
@Serializable
data class Sim(
    val phone: String,
    val active: Boolean = false,
    val balance: Balance? = null,
)
