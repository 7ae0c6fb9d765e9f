/*
 * Fills a metrics error event with connection details for the given arena load requests, tagged
 * connectArenas.
 */
package circlet.platform.client

import circlet.platform.api.services.LoadArenaRequest
import circlet.platform.client.arenas.arenaConnectDetails
import circlet.platform.metrics.EventBuilder

class ConnectArenasErrorReport(private val requests: List<LoadArenaRequest>) : Function1<EventBuilder, Unit> {
    override fun invoke(report: EventBuilder) {
        report.arenaConnectDetails(requests, "connectArenas")
    }
}
