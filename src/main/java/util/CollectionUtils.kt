package util

/** The first element of a collection (Kotlin's [first] under the name its callers use). */
object CollectionUtils {

    fun <T> first(collection: Collection<T>): T = collection.first()
}
