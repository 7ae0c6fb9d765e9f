/*
 * Runs one back off round for the transport. While requests are still waiting, it waits delay ms
 * and posts them again. When none remain, it clears the transport's backOffProcess. Each read of
 * outgoingRpc takes the transport's sync lock.
 */
package circlet.platform.client

internal suspend fun WebSocketTransport.BackOffProcess.start() {
    val transport = transport

    while (!lifetime.isTerminated) {
        val now = transport.timeService.now()
        val requests = synchronized(transport.sync) {
            // Only requests whose due time is still ahead are repeated; expired ones are left to
            // their timeout.
            transport.outgoingRpc.values.filter { rpc -> rpc.due > now }
        }
        if (requests.isEmpty()) {
            // Nothing left to repeat: this back off process is finished
            synchronized(transport.sync) {
                transport.backOffProcess = null
            }
            break
        }
        if (transport.logReceivedMessagesAs != null) {
            if (transportLog.isInfoEnabled) {
                transportLog.info("${transport.logReceivedMessagesAs} back off: will repeat ${requests.size} requests after $delay milliseconds")
            }
        }
        transport.timeService.delay(delay)
        // Only re-send requests that are still awaiting a response
        val pending = synchronized(transport.sync) {
            requests.filter { r -> transport.outgoingRpc.containsKey(r.packet.id) }
        }
        for (rpc in pending) {
            transport.post(rpc.packet)
        }
    }
}
