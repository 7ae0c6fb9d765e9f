/*
 * Adapts a MutableProperty to a mutable property reference named "value": reads and writes go
 * straight to the receiver's value, writes through an unchecked cast.
 */
package circlet.customFields

import kotlin.jvm.internal.MutablePropertyReference0Impl

import runtime.reactive.MutableProperty

internal class CustomFieldEnumValuesVMOnValueTextChanged2(property: MutableProperty<*>) :
    MutablePropertyReference0Impl(property, MutableProperty::class.java, "value", "getValue()Ljava/lang/Object;", 0) {
        override fun get(): Any? = (receiver as MutableProperty<*>).value
        @Suppress("UNCHECKED_CAST")
        override fun set(value: Any?) { (receiver as MutableProperty<Any?>).value = value }
    }
