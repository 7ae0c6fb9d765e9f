package runtime.reactive

/**
 * A value that may be absent; unlike a nullable value, Just(null) is a present null.
 */
sealed class Maybe<out T> {
    object None : Maybe<Nothing>() {
        override fun toString(): String = "Maybe.None"
    }

    data class Just<out T>(val value: T) : Maybe<T>()

    val hasValue: Boolean get() = this is Just

    /**
     * Just(null) and None both give null here, so the difference is lost.
     */
    val asNullable: T? get() = (this as? Just)?.value

    fun orElseThrow(exception: () -> Throwable): T = when (this) {
        is Just -> value
        // The exception is created only when the value is absent.
        None -> throw exception()
    }
}
