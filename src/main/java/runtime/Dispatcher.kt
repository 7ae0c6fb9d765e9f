package runtime

/**
 * Runs plain callbacks on one thread, after a delay or repeatedly; times are in milliseconds.
 */
interface Dispatcher {
    /**
     * Runs fn once after delay ms; a delay of 0 still queues it rather than running it inline,
     * which dispatchIf relies on.
     */
    fun dispatch(delay: Int, fn: () -> Unit): Cancellable

    /**
     * The first run comes after delay, each later one interval after the previous run ends.
     */
    fun dispatchInterval(delay: Int, interval: Int, fn: () -> Unit): Cancellable
}

/**
 * Queues fn when condition is true, otherwise runs it at once on the calling thread.
 */
fun Dispatcher.dispatchIf(condition: Boolean, fn: () -> Unit) {
    if (condition) dispatch(0, fn) else fn()
}
