package circlet.gotoEverything

import circlet.client.api.ChannelFilter
import circlet.client.api.FTSQueryFilter
import circlet.client.api.FTSQueryFilterBuilder
import circlet.client.api.ProfileFilter
import circlet.client.api.SearchAreaModel
import runtime.batchSource.SortableItem

/**
 * A full-text search area: the server's area with the areas whose parent groups name it.
 */
data class SearchArea(
    val key: String,
    val displayName: String?,
    val subAreas: List<SearchArea>,
    val filter: List<FTSQueryFilter>?,
    val filterBuilder: FTSQueryFilterBuilder?
)

/**
 * Builds every area the server lists, and every parent group they name, keyed by area key.
 */
val searchAreasMapper: (List<SearchAreaModel>) -> Map<String, SearchArea> = { models ->
    val byKey = models.associateBy { it.key }
    fun build(key: String, seen: Set<String>): SearchArea {
        // Null for a group that is only named in parentGroups and not listed itself.
        val model = byKey[key]
        // An area already on the path from the root is not built again, so a cycle or a
        // self-reference in parentGroups ends the recursion.
        val children = models.filter { key in it.parentGroups && it.key !in seen }
        // A single server filter is wrapped in a one-item list; null stays null.
        return SearchArea(
            key, model?.displayName ?: key,
            children.map { build(it.key, seen + key) },
            model?.filter?.let { listOf(it) },
            model?.filterBuilder
        )
    }
    (models.map { it.key } + models.flatMap { it.parentGroups }).distinct().associateWith { build(it, emptySet()) }
}

/**
 * The area a search dialog opens over.
 */
data class SearchAreaPresentation(val key: String, val title: String, val filter: FTSQueryFilter? = null) {
    /**
     * A channel filter wins over a profile filter. With neither id, the area searches all
     * messages.
     */
    companion object {
        /**
         * Messages, narrowed to a channel or to the direct chat with a profile when one is given.
         */
        fun chatArea(channelId: String?, profileId: String?) = SearchAreaPresentation(
            "messages", "Messages",
            channelId?.let { ChannelFilter(it) } ?: profileId?.let { ProfileFilter(it) }
        )
    }
}

enum class SearchHitMatchType { Title, Secondary, Regular }

/**
 * An item offered while the user types a filter.
 */
interface SuggestionItem : SortableItem {
    val title: String
}
