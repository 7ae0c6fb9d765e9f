/*
 * Wraps a MutableProperty as a Kotlin mutable property reference named value: get reads the
 * receiver's current value, and set writes to it through an unchecked cast.
 */
package circlet.customFields

import kotlin.jvm.internal.MutablePropertyReference0Impl
import runtime.reactive.MutableProperty

internal class CustomFieldOpenEnumEditVMOnValueTextChanged1(property: MutableProperty<*>) :
    MutablePropertyReference0Impl(property, MutableProperty::class.java, "value", "getValue()Ljava/lang/Object;", 0) {

    override fun get(): Any? = (this.receiver as MutableProperty<*>).value

    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (this.receiver as MutableProperty<Any?>).value = value
    }
}
