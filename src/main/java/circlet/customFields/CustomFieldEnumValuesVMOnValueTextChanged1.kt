/*
 * Lets a MutableProperty's value be handled as a mutable property reference: get returns the
 * receiver's value and set assigns it, cast unchecked to Any?.
 */
package circlet.customFields

import kotlin.jvm.internal.MutablePropertyReference0Impl

import runtime.reactive.MutableProperty

internal class CustomFieldEnumValuesVMOnValueTextChanged1(property: MutableProperty<*>) :
    MutablePropertyReference0Impl(property, MutableProperty::class.java, "value", "getValue()Ljava/lang/Object;", 0) {
        override fun get(): Any? = (receiver as MutableProperty<*>).value
        @Suppress("UNCHECKED_CAST")
        override fun set(value: Any?) { (receiver as MutableProperty<Any?>).value = value }
    }
