/*
 * Builds the debounced, filtered list state behind goto search. For each matcher it gets, it waits
 * for search readiness. It then builds all goto sources plus a pinned-actions source, all tied to
 * the lambda's lifetime, and merges them into one batched aggregate.
 */
package circlet.gotoEverything

import circlet.batchSource.BatchSourceOverProvider
import circlet.gotoEverything.providers.GotoPinnedActions
import circlet.platform.metrics.Telemetry
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchSourceAggregator
import runtime.batchSource.XFilteredListStateOnBatchSourceAggregator
import runtime.matchers.ClientMatcher
import runtime.reactive.awaitTrue
import runtime.reactive.mutableProperty

fun gotoListState(
    lifetime: Lifetime,
    workspace: Workspace,
    batch: Int,
    debounceDelay: Int,
    implicitContext: GotoContextPresentation?,
    explicitContext: GotoContextPresentation?,
    term: String? = null,
    telemetry: Telemetry?
): XFilteredListStateOnBatchSourceAggregator<GotoItem> {
    return XFilteredListStateOnBatchSourceAggregator(
        lifetime,
        mutableProperty(term ?: ""),
        debounceDelay
    ) { matcher: ClientMatcher ->
        val lt: Lifetime = this
        // Suspends until the workspace search reports goto readiness, so no source is created
        // earlier.
        workspace.search.gotoReady.awaitTrue(lt)
        val context = GotoSourceContext(lt, workspace, matcher, implicitContext, explicitContext)
        val sources = GotoSources.sources(context, telemetry)
        // The pinned-actions provider is given the other sources, so it is built after them and
        // appended last.
        val pinnedActionsSource = BatchSourceOverProvider(
            GotoPinnedActions(context, sources), matcher, lt, telemetry
        )
        BatchSourceAggregator(lt, batch, sources + listOf(pinnedActionsSource), true)
    }
}
