/*
 * Serializable pair of an integer command number and its integer result code.
 */
package ru.melritra.common.domain.entity.device

import kotlinx.serialization.Serializable

@Serializable
data class CommandResult(
    val command: Int,
    val resultCode: Int
)
