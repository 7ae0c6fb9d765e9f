package runtime.utils

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.delay

/**
 * Runs an action with retries, pausing between attempts as the retry policy says, and stops once
 * the lifetime is terminated.
 */
class RepeatableExecutor(
    val lifetime: Lifetime,
    private val retryPolicy: RetryPolicy = DEFAULT_RETRY_POLICY
) {
    init {
        // Inner retry number is limited by Int.MAX_VALUE. So, if someone will pass in retry
        // policy class an Int.MAX_VALUE as max possible retry count, will fail. But, in this
        // case, max inner retry count will always be reached before isTerminated condition,
        // so that is ok.
        // But, we should use '- 1' because one-based indexing of retry count is used in the
        // actual method for retry count increment.
        check(retryPolicy.maxRetryCount <= Int.MAX_VALUE - 1) {
            "Max expected value for 'maxRetryCount' is '${Int.MAX_VALUE - 1}'."
        }
    }

    /**
     * Executes the provided action repeatedly until it succeeds or until the max retry count,
     * specified by the retry policy, is reached. Repeated executions will be retained if the
     * lifetime of them is alive.
     *
     * @param name Name of the instance of the repeated executable action.
     * @param curRetryCount Current number of performed retries for the behavior. The very first
     *     invocation happens when this value is equal to zero. First re-try is a retry with
     *     curRetryCount == 1 and so on.
     * @param action is the executable action.
     */
    suspend fun <T> execute(
        name: String,
        curRetryCount: Int = 0,
        action: suspend (Lifetime) -> T
    ): ExecutionResult<T> {

        if (lifetime.isTerminated) {
            return ExecutionResult.Terminated()
        }

        var exception: Exception
        try {
            // The first attempt runs at once; only retries wait for the policy's pause.
            if (curRetryCount != 0) {
                val delayJob =
                    GlobalScope.launch(coroutineContext) {
                        val pauseTime = retryPolicy.pauseTime(curRetryCount)
                        delay(pauseTime)
                    }.apply {
                        // Terminating the lifetime cancels the pending pause, so join returns
                        // early and the check below reports Terminated.
                        lifetime.addOrCallImmediately { cancel() }
                    }
                delayJob.join()
            }

            // Checked again because the lifetime may have ended during the pause.
            if (lifetime.isTerminated) {
                return ExecutionResult.Terminated()
            }

            return ExecutionResult.Ok(action(lifetime), curRetryCount)
        } catch (e: CancellationException) {
            log.warn { "Repeatable execution was cancelled for `$name`." }
            return ExecutionResult.Terminated()
        } catch (e: Exception) {
            exception = e
        }

        val nextRetryCount = curRetryCount + 1
        // With maxRetryCount of 3, attempts run at counts 0 to 3, four in all, before giving up.
        if (nextRetryCount > retryPolicy.maxRetryCount) {
            log.warn(
                exception,
                "Execution failed for `$name`. " +
                    "Retry count reached its limit (${retryPolicy.maxRetryCount})."
            )
            return ExecutionResult.MaxRetryCountReached(exception)
        }

        log.warn(exception, "Execution failed for `$name`. Retry #$curRetryCount.")

        // Each retry adds a suspend call frame, so a long run of failures deepens the call stack.
        return execute(name, nextRetryCount, action)
    }
}
