package ru.melritra.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher for background work such as the Bluetooth writes and the handling of received
 * data: one task at a time in the order given, so the packets of a message are put together in
 * the order they came.
 */
val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1)
