package libraries.coroutines.extra

/**
 * Registers work to be undone when [lifetime] ends.
 */
class LifetimeContext(private val lifetime: Lifetime) {

    /**
     * Runs [action] when the lifetime ends; nothing runs for a lifetime that has already ended.
     */
    fun afterTermination(action: () -> Unit) = lifetime.add(action)
}
