/*
 * Fills a metrics event for one arena update with the arena id, the "update" action, the
 * response's full flag, the caller's updateOn label and the number of resolved records.
 */
package circlet.platform.client.arenas

import circlet.platform.api.services.ArenaResponse
import circlet.platform.client.ResolvedRecord
import circlet.platform.metrics.EventBuilder
import circlet.platform.metrics.action
import circlet.platform.metrics.arenaFull
import circlet.platform.metrics.arenaUpdateOn
import circlet.platform.metrics.message
import circlet.platform.metrics.name
import circlet.platform.metrics.size

class ArenaUpdateReport(
    private val arena: ClientArenaImpl,
    private val response: ArenaResponse.Update,
    private val updateOn: String,
    private val records: List<ResolvedRecord>
) : (EventBuilder) -> Unit {
    override fun invoke(report: EventBuilder) {
        report.name(arena.arenaId)
        report.action("update")
        report.arenaFull(response.full)
        report.arenaUpdateOn(updateOn)
        // The arena's etag is read when invoke runs, so the message shows the arena's etag at
        // reporting time beside the response etag.
        report.message("updates from etag = ${arena.etag} to actual etag ${response.etag})")
        report.size(records.size.toLong())
    }
}
