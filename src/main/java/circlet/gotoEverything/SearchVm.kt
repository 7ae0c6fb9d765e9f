/*
 * Loads goto option tags and full-text search areas from the client API when constructed, and
 * exposes them as reactive properties that flip the ready flags once filled. searchAreas and
 * globalArea are derived from ftsEntities. The query helpers read searchAreas.value directly, so
 * they only see an empty map until the search areas have loaded.
 */
package circlet.gotoEverything

import circlet.client.api.FTSQueryFilter
import circlet.client.api.GoToTag
import circlet.client.api.SearchAreaModel
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.findEverything
import circlet.client.api.impl.fullTextSearch
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.async.backoff
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.filter
import runtime.reactive.map
import runtime.reactive.mutableProperty
import runtime.reactive.toProperty
import runtime.ui

class SearchVm(
    val lifetime: Lifetime,
    val client: KCircletClient,
    val me: MutableProperty<TD_MemberProfile>,
    val preferredLanguage: String
) {
    internal val ftsEntities: MutableProperty<List<SearchAreaModel>> = mutableProperty(listOf())
    /**
     * Fallback used before areas load, or when the loaded map has no "global" entry.
     */
    private val defaultGlobaArea = SearchArea("global", "", listOf(), null, null)

    val gotoTags: MutableProperty<List<GoToTag>> = mutableProperty(listOf())
    val gotoReady: MutableProperty<Boolean> = mutableProperty(false)
    val ftsReady: MutableProperty<Boolean> = mutableProperty(false)
    /**
     * Starts as an empty map and is only recomputed from non-empty entity lists.
     */
    val searchAreas: Property<Map<String, SearchArea>> =
        ftsEntities
            .filter { it.isNotEmpty() }
            .map(searchAreasMapper)
            .toProperty(lifetime, emptyMap())

    val globalArea: Property<SearchArea> =
        searchAreas
            .filter { it.isNotEmpty() }
            .map { it["global"] ?: defaultGlobaArea }
            .toProperty(lifetime, defaultGlobaArea)

    /**
     * For each selected area, takes the sub-areas of its loaded counterpart, optionally appending
     * the area itself. Empty lists are dropped and the shortest is kept. Example: A has 3
     * sub-areas and B has 1, so B's list wins; with withSelected it becomes B's sub-area plus B.
     */
    private fun getQueryAreasBase(query: SearchQuery?, withSelected: Boolean): List<SearchArea> =
        query?.searchAreas?.map { area ->
            val foundArea = searchAreas.value[area.key]
            val subAreas = foundArea?.subAreas ?: listOf()
            when {
                withSelected -> subAreas + area
                else -> subAreas
            }
        }?.filter { it.isNotEmpty() }?.minByOrNull { it.size } ?: listOf()

    // we search in categories from minimal category area, if one is selected
    fun getQuerySubAreas(query: SearchQuery?): List<SearchArea> =
        getQueryAreasBase(query, false)

    fun getQueryEntitiesKeys(query: SearchQuery?): List<String> {
        return getQueryAreasBase(query, true).map { it.key }
    }

    /**
     * An explicit query filter wins. Otherwise the filters of all selected areas are concatenated,
     * and areas not yet loaded contribute nothing. A null query gives null.
     */
    fun getQueryFilter(query: SearchQuery?): List<FTSQueryFilter>? {
        return query?.filter
            ?: query?.searchAreas?.flatMap { area ->
                searchAreas.value[area.key]?.filter ?: listOf()
            }
    }

    init {
        launch(lifetime, ui, "GoToVm") {
            backoff {
                // The ready flag is set only after the tags are assigned, so a failed fetch leaves
                // it false.
                gotoTags.value = client.api.findEverything().optionTags()!!
                gotoReady.value = true
            }
        }
        launch(lifetime, ui, "SearchVm") {
            backoff {
                ftsEntities.value = client.api.fullTextSearch().searchAreas()!!
                ftsReady.value = true
            }
        }
    }
}
