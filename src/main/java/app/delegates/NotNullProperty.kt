package app.delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property that must be set before it is read; Java reaches it through a (get) and b (set). */
class NotNullProperty<T : Any>(private val name: String) : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    fun a(property: t7.j_2?): T = value ?: throw IllegalStateException("Property $name should be initialized before get.")

    fun getValue(property: t7.j_2?): T = a(property)

    @Suppress("UNCHECKED_CAST")
    fun b(newValue: Any?, property: t7.j_2?) {
        value = newValue as T
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = a(null)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
