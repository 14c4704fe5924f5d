package util

/** A read-only list of the items given (Kotlin's [listOf] under the name its callers use). */
object ListFactory {

    fun <T> of(vararg items: T): List<T> = listOf(*items)
}
