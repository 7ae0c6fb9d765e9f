/*
 * Pairs a value with a lifetime tied to it.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

public data class LifetimedValue<out T>(val value: T, val lifetime: Lifetime)
