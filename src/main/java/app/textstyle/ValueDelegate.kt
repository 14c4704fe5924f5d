package app.textstyle

/** The property a [ValueDelegate] is asked about (Kotlin's KProperty). */
typealias PropertyMeta = kotlin.reflect.KProperty<*>

/** Gives the value to use for a property, from the value it is given. */
interface ValueDelegate {
    fun getValue(property: PropertyMeta, value: Any?): Any?
}
