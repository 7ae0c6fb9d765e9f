/*
 * Outcome of an operation that may be retried: a value with its attempt count, an exception once
 * the retry limit is hit, or termination.
 */
package runtime.utils

public sealed class ExecutionResult<T> {
    public class Ok<T>(public val value: T, public val attempts: Int) : ExecutionResult<T>()
    public class MaxRetryCountReached<T>(public val ex: Exception) : ExecutionResult<T>()
    public class Terminated<T> : ExecutionResult<T>()
}
