package circlet.platform.client

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import runtime.ui

internal class ConnectionStatusHandler(private val impl: XPagedListOnFluxImpl<*, *>) : (ConnectionStatus) -> Unit {
    override fun invoke(it: ConnectionStatus) {
        // Runs on the ui dispatcher and takes impl.mutex so the reset cannot interleave with other
        // paging updates on failure and hasMore.
        GlobalScope.launch(ui) {
            impl.mutex.withLock {
                // On a connection status change, clear a recorded failure and allow loading more again
                if (impl.failure.value != "") {
                    // An empty failure string means no failure, so only a recorded failure
                    // triggers the reset.
                    impl.hasMore.value = true
                    impl.failure.value = ""
                }
            }
        }
    }
}
