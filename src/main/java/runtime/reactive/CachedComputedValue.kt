/*
 * Tells apart an empty cache, a current value and a previous value.
 */
package runtime.reactive

internal sealed class CachedComputedValue<out T> {
    object None : CachedComputedValue<Any?>()
    class Actual<T>(val value: T) : CachedComputedValue<T>()
    class Previous<T>(val value: T) : CachedComputedValue<T>()
}
