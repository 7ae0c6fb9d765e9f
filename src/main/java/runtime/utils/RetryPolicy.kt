package runtime.utils

interface RetryPolicy {
    /**
     * Limit on retry attempts, counted the same way as curRetryCount below.
     */
    val maxRetryCount: Int

    /**
     * Pause in milliseconds before retry number curRetryCount (1 for the first retry).
     */
    fun pauseTime(curRetryCount: Int): Int
}
