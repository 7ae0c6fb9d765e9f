/*
 * Holds a packet with the continuation to resume, an optional timer Job, timeout, due time, and a
 * Packet-to-T parser.
 */
package circlet.platform.client

import circlet.platform.api.Packet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

class RpcRequest<T>(val packet: Packet, val callback: Continuation<RpcResponse<T>>, val timer: Job?, val timeout: Int, val due: Long, val parser: (Packet) -> T)
