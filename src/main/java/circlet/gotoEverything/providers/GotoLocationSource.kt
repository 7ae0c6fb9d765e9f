package circlet.gotoEverything.providers

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.LocationArena
import circlet.client.api.Navigator
import circlet.client.api.TD_Location
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.GotoSourceContext
import circlet.gotoEverything.NavigateToItem
import circlet.m2.ui.ChatIcon
import circlet.ui.CircletFontIconTypeface
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import runtime.batchSource.range

/**
 * The team directory's locations whose name matches the query, best match first; each opens the
 * location's page in the team directory.
 */
internal class GotoLocationSource(val context: GotoSourceContext) :
    BatchSourceProviderBase<GotoItem>(context.lifetime, context.workspace.client) {

    override val ignorable: Boolean = true

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
        // An empty query lists no locations.
        if (query.matcher.isEmpty()) return BatchSourceResponse(query.offset)
        val arena = client.arena.lookupArena(LocationArena.prefix, true, "GotoLocationSource")
        // Archived locations are never offered.
        val items = arena.allRecords<TD_Location>()
            .filter { !it.archived }
            .mapNotNull { location ->
                val match = query.matcher.matchResult(location.name)
                // A non-positive match drops the location.
                if (match <= 0) return@mapNotNull null
                // Keys are prefixed "location/" so they stay apart from other sources' keys.
                GotoItem(
                    "location/${location.id}", match, location.name,
                    NavigateToItem(Navigator.team(location = location.id)),
                    ChatIcon.FontIcon(CircletFontIconTypeface.LOCATION_SMALL),
                    secondaryText = listOf(location.locationLabel())
                )
            }
            .sortedByDescending { it.weight }
            .toList()
            .range(query.offset, query.batchSize)
        // Paging is taken from the sorted list, so every page continues the same best-first order.
        return BatchSourceResponse(items, query.offset + items.size)
    }
}
