/*
 * Represents a set that may be everything, nothing or a given set of values.
 */
package circlet.platform.api.oauth

/**
 * All and None are typed Nothing and shared by every element type.
 */
sealed class OpenSet<out T> {
    object All : OpenSet<Nothing>() {
        override fun isEmpty(): Boolean =
            false
    }

    object None : OpenSet<Nothing>() {
        override fun isEmpty(): Boolean =
            true
    }

    class Specific<T>(val values: Set<T>) : OpenSet<T>() {
        override fun isEmpty(): Boolean =
            values.isEmpty()
    }

    abstract fun isEmpty(): Boolean

    /**
     * Specific sets compare by contents; All and None match only themselves, so Specific of an
     * empty set is not equal to None though both report isEmpty true.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            this is Specific<*> && other is Specific<*> && this.values == other.values

    override fun hashCode(): Int =
        if (this is Specific<*>) {
            this.values.hashCode()
        } else {
            // All and None hash by their class, which matches their identity-based equality.
            this::class.hashCode()
        }
}
