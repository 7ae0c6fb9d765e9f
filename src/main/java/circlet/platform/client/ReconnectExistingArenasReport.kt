/*
 * Builds a metrics event for reconnecting existing arenas: invoked with an event builder, it
 * records connect details for the requests and the number of chunks.
 */
package circlet.platform.client

import circlet.platform.api.services.LoadArenaRequest
import circlet.platform.client.arenas.arenaConnectDetails
import circlet.platform.metrics.EventBuilder
import circlet.platform.metrics.chunks
import kotlin.jvm.internal.Ref

private class ReconnectExistingArenasReport(
    private val existingArenasRequests: List<LoadArenaRequest>,
    private val chunks: Ref.IntRef
) : (EventBuilder) -> Unit {
    override fun invoke(report: EventBuilder) {
        report.arenaConnectDetails(existingArenasRequests, "reconnectExistingArenas")
        // The counter is read when the report runs, not when it is built, so increments made after
        // construction are included.
        report.chunks(chunks.element)
    }
}
