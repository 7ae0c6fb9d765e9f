package libraries.process

/**
 * Tells whether a process has written nothing for longer than [idleTimeout] ms.
 */
internal class ProcessOutputWatcher(val idleTimeout: Long) {

    /**
     * Volatile so that isIdle, read on another thread, sees the latest onRead.
     */
    @Volatile
    private var lastReadNano = System.nanoTime()

    /**
     * This is integer milliseconds with a strict comparison, so being silent for exactly
     * idleTimeout ms is not yet idle.
     */
    val isIdle: Boolean
        get() = (System.nanoTime() - lastReadNano) / 1_000_000 > idleTimeout

    fun onRead() {
        lastReadNano = System.nanoTime()
    }
}
