package libraries.basics

/**
 * Inline, so the lambda allocates nothing and may return from the caller.
 */
object Sync {

    /**
     * Runs [action] holding the monitor of [lock].
     */
    inline fun <T> exec(lock: Any, action: () -> T): T = synchronized(lock, action)
}
