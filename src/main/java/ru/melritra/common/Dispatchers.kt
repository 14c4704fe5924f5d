package ru.melritra.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher for background work such as the Bluetooth writes and the handling of received data.
 */
val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
