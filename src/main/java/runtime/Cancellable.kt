package runtime

/**
 * Handle of a scheduled task; cancel stops runs that have not started yet.
 */
interface Cancellable {
    /**
     * Don't rely on this to stop a run that is already under way.
     */
    fun cancel()
}
