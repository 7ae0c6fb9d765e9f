/*
 * Fails a waiting request with RpcTimeoutException when its timer fires.
 */
package circlet.platform.client

import kotlinx.coroutines.CancellableContinuation
import runtime.RpcTimeoutException
import kotlin.coroutines.resumeWithException

internal fun <T> WebSocketTransport.timeOutRpc(
    id: Int,
    callback: CancellableContinuation<T>,
    realTimeout: Int
) {
    var removed: RpcRequest<*>? = null
    // Whoever removes the entry first, response or timer, is the only one that resumes the
    // continuation.
    synchronized(sync) {
        removed = outgoingRpc.remove(id)
    }
    val r = removed
    if (r != null && !lifetime.isTerminated) {
        callback.resumeWithException(RpcTimeoutException("Request to ${r.packet.path} has timed out after ${realTimeout}ms"))
    }
}
