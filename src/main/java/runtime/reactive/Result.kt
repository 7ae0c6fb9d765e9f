package runtime.reactive

/** Outcome of an operation: its value or the error it failed with */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    /**
     * Failure has no type parameter; Result<Nothing> fits any Result<T>.
     */
    data class Failure(val error: Throwable) : Result<Nothing>()
}
