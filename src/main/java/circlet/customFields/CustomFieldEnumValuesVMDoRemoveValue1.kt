/*
 * Presents a MutableProperty's value as a mutable property reference: get reads and set writes the
 * receiver's value, with writes cast unchecked to Any?.
 */
package circlet.customFields

import kotlin.jvm.internal.MutablePropertyReference0Impl

import runtime.reactive.MutableProperty

internal class CustomFieldEnumValuesVMDoRemoveValue1(property: MutableProperty<*>) :
    MutablePropertyReference0Impl(property, MutableProperty::class.java, "value", "getValue()Ljava/lang/Object;", 0) {
        override fun get(): Any? = (receiver as MutableProperty<*>).value
        @Suppress("UNCHECKED_CAST")
        override fun set(value: Any?) { (receiver as MutableProperty<Any?>).value = value }
    }
