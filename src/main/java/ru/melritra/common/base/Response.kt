package ru.melritra.common.base

/**
 * Result of a use case: the data on success, or the server's (or transport's) error code with its
 * message. Callers test for [Success] and treat anything else as a failure.
 */
sealed class Response<out T> {
    data class Success<out T>(val data: T) : Response<T>()

    data class Error(val code: Int, val message: String? = null) : Response<Nothing>()
}
