package circlet.platform.client

import circlet.platform.client.arenas.arenaConnectDetails
import circlet.platform.metrics.EventBuilder

class ConnectArenasErrorReport(private val requests: List<ArenaSubscriptionRequest>) : Function1<EventBuilder, Unit> {
    override fun invoke(report: EventBuilder) {
        // Same "connectArenas" label as ConnectArenasReport; only the caller's reporting path
        // differs.
        arenaConnectDetails(report, requests, "connectArenas")
    }
}
