/*
 * Fills a metrics event with connection details for the arena load requests, tagged connectArenas,
 * with the same body as the error report.
 */
package circlet.platform.client

import circlet.platform.api.services.LoadArenaRequest
import circlet.platform.client.arenas.arenaConnectDetails
import circlet.platform.metrics.EventBuilder

class ConnectArenasReport(private val requests: List<LoadArenaRequest>) : Function1<EventBuilder, Unit> {
    override fun invoke(report: EventBuilder) {
        report.arenaConnectDetails(requests, "connectArenas")
    }
}
