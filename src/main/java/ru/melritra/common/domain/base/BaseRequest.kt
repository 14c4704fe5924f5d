package ru.melritra.common.domain.base

/** A request to the server; [validate] tells whether it may be sent. */
interface BaseRequest {
    fun validate(): Boolean
}
