package runtime.utils

/**
 * Represents a `value` together with a flag telling whether a next page exists.
 */
data class Page<T>(val value: T, val hasNext: Boolean)
