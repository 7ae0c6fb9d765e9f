/*
 * Fills a metrics event with details of every reference in the resolve, tagged resolveRefsSignal,
 * plus the number of chunks requested.
 */
package circlet.platform.client

import circlet.platform.api.Ref
import circlet.platform.client.arenas.arenaResolveDetails
import circlet.platform.metrics.EventBuilder
import circlet.platform.metrics.chunks
import kotlin.jvm.internal.Ref.IntRef

class ArenaResolveReport(private val allRefs: List<Ref<*>>, private val chunks: IntRef) : Function1<EventBuilder, Unit> {
    override fun invoke(report: EventBuilder) {
        report.arenaResolveDetails(allRefs, "resolveRefsSignal")
        // The count is read from the shared IntRef when the report runs, not when it was built.
        report.chunks(chunks.element)
    }
}
