package circlet.gotoEverything

import circlet.batchSource.BatchSourceProviderBase
import circlet.m2.ui.ChatIcon
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import runtime.batchSource.range
import runtime.routing.Location

/**
 * The application's top-level sections (chats, projects, documents, team directory,
 * administration, preferences) whose name matches the query: a section that takes go-to queries
 * opens as a go-to scope, the others open their page.
 */
internal class TopLevelMenuSource(val context: GotoSourceContext) :
    BatchSourceProviderBase<GotoItem>(context.lifetime, context.workspace.client) {

    override val ignorable: Boolean = false

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
        // An empty query lists no sections and keeps the offset.
        if (query.matcher.isEmpty()) return BatchSourceResponse(query.offset)
        // A section with featureFlag is shown only when that feature is enabled. A section with
        // noFeatureFlag is shown only when that feature is disabled. A null flag sets no
        // condition.
        val features = context.workspace.enabledFeatureNames
        val items = sections
            .filter { (it.featureFlag?.let { f -> features.contains(f) } ?: true) && (it.noFeatureFlag?.let { f -> !features.contains(f) } ?: true) }
            .mapNotNull { section ->
                val match = query.matcher.matchResult(section.description)
                // A match of zero or less means the name does not match.
                if (match <= 0) return@mapNotNull null
                // Keys are prefixed "menu/" so they cannot collide with item keys from other
                // sources.
                GotoItem(
                    "menu/${section.def.tag}", match, section.description,
                    if (section.hasGoto) GotoItemContextDetails(section) else section.path?.let { NavigateToItem(Location(it)) },
                    ChatIcon.FontIcon(section.icon)
                )
            }
            .sortedByDescending { it.weight }
            .range(query.offset, query.batchSize)
        // The next offset counts only the items returned, so a short page means the end.
        return BatchSourceResponse(items, query.offset + items.size)
    }

    companion object {
        /**
         * Sorting is stable, so sections with equal weight keep this order.
         */
        private val sections = with(GotoContextPresentation) {
            listOf(Chat, Projects, Documents, TeamDirectory, Administration, Preferences)
        }
    }
}
