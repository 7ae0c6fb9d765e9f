package runtime.async

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.ui

/**
 * Execute only most recent suspend operation with no backpressure:
 * - if operation is in progress, it is not cancelled,
 * and most recent block is remembered to be executed next.
 * - if operation is not in progress, execute it; when it completes, the remembered
 * latest block (if any) is executed next
 */
internal class MostRecentThrottle(
    private val lifetime: Lifetime,
    private val coroutineName: String
) {
    /**
     * Set under the lock together with nextBlock, so a block is either started now or queued,
     * never both or neither.
     */
    private var isExecuting = false
    private var nextBlock: (suspend () -> Unit)? = null

    fun throttle(block: suspend () -> Unit) {
        synchronized(this) {
            if (!isExecuting) {
                isExecuting = true
                execute(block)
            } else {
                // Replaces any block already waiting, so only the latest one runs; earlier queued
                // blocks are dropped without running.
                nextBlock = block
            }
        }
    }

    private fun execute(loader:suspend () -> Unit) {
        launch(lifetime, ui, coroutineName) {
            loader()
        }.invokeOnCompletion {
            synchronized(this) {
                val next =  nextBlock
                if (next != null) {
                    nextBlock = null
                    execute(next)
                } else {
                    // Cleared only when nothing is queued, so the next throttle call starts a new
                    // run at once.
                    isExecuting = false
                }
            }
        }
    }
}
