package runtime.reactive

/**
 * The three states of a loaded value: loaded, still loading, or failed.
 */
public sealed class LoadingValue<out T> {

    public data class Loaded<out T>(public val value: T) : LoadingValue<T>()

    public object Loading : LoadingValue<Nothing>() {
        override fun toString(): String = "AsyncValue.Loading"
    }

    public data class Failure<out T>(public val error: Throwable) : LoadingValue<T>()

    public companion object
}
