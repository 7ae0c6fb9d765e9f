/*
 * Defines a minimal get/set cell with three companion factories. One forwards to a Kotlin property
 * reference, one forwards to a reactive MutableProperty's live property, and one keeps its own
 * value in a private field.
 */
package runtime

import kotlin.reflect.KMutableProperty0
import runtime.reactive.MutableProperty
import runtime.reactive.live

interface Value<T> {

    fun get(): T

    fun set(v: T)

    companion object {
        fun <R> fromKMutableProperty0(prop: KMutableProperty0<R>): Value<R> {

            val src = prop

            return object : Value<R> {
                override fun get(): R =
                    src.get()

                override fun set(v: R) =
                    src.set(v)

            }
        }

        fun <R> fromMutableProperty(prop: MutableProperty<R>): Value<R> {

            // Captures a bound reference to prop's live property, and get and set on the returned
            // Value go through it.
            val src = prop::live

            return object : Value<R> {
                override fun get(): R =
                    src.get()

                override fun set(v: R) =
                    src.set(v)
            }
        }

        fun <R> create(initialValue: R): Value<R> {

            return object : Value<R> {

                private var value: R =
                    initialValue

                override fun get(): R =
                    value

                override fun set(v: R) {
                    value = v
                }

                override fun toString(): String =
                    "Value($value)"

            }

        }
    }
}
