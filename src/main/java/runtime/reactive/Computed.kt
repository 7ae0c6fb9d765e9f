/*
 * A read-only derived value that can also serve as a delegated property.
 */
package runtime.reactive

import kotlin.properties.ReadOnlyProperty
import runtime.async.EmptyAnnotation

/**
 * Immutable derivation from Cells
 */
interface Computed<out T> : ReadOnlyProperty<Any?, T> {

    @EmptyAnnotation
    val value: T

}
