/*
 * Small inline helpers for conditional evaluation and for defaulting nullable Booleans and Ints.
 */
package runtime

inline fun <T> ifTrue(condition: Boolean, exec: () -> T): T? = if (condition) exec()
    else null

inline fun <T> ifNotNull(value: Any?, body: () -> T): T? = ifTrue(value != null) {
    body()
}

fun Boolean?.orFalse(): Boolean = this ?: false
fun Boolean?.orTrue(): Boolean = this ?: true

/**
 * The block runs only when the receiver is false.
 */
inline fun Boolean.or(block: () -> Boolean): Boolean = this || block()

inline fun Boolean.and(block: () -> Boolean): Boolean = this && block()

/**
 * Only 0 becomes null; null and every other value pass through unchanged.
 */
fun Int?.zeroToNull(): Int? = if (this == null || this != 0) this
    else null
