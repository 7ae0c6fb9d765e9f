/*
 * Ignores the Lifetimed argument and returns the given property itself, as a singleton function.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetimed

private object PropertyFlatten : (Lifetimed, Property<Any?>) -> Property<Any?> {
    override fun invoke(p1: Lifetimed, p2: Property<Any?>): Property<Any?> {
        return p2
    }
}
