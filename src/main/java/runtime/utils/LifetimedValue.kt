package runtime.utils

import libraries.coroutines.extra.Lifetime

/**
 * A value that stays valid until its lifetime is terminated.
 */
interface LifetimedValue<out V> {
    /**
     * Readers should not rely on value once lifetime has been terminated.
     */
    val value: V
    val lifetime: Lifetime
}
