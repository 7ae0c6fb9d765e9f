package runtime.executor

/**
 * Something that shows whether work runs on its behalf; each increment is matched by one
 * decrement, and a positive count means running.
 */
interface XExecutor {
    fun incrementExecutionCount()

    /**
     * Pair each call with an increment, e.g. in a finally block, so the count returns to zero.
     */
    fun decrementExecutionCount()
}
