/*
 * Resumes a suspended coroutine when a connection callback reports true and ignores false reports.
 */
package circlet.platform.client.arenas

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AwaitFirstConnectionListener(private val continuation: CancellableContinuation<Unit>) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        if (isConnected) {
            continuation.resume(Unit)
        }
    }
}
