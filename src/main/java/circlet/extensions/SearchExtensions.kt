/*
 * Supplies full-text search extensions. The first trait picks a presenter for a search hit by the
 * class of its details. The extension point decides whether a chat channel offers a search area.
 * The second trait lists filter suggestions for an exact-entity filter builder. It does this by
 * running a paged server search and turning each hit into a filter through the hit-presenter
 * trait, so the two traits are used together.
 */
package circlet.extensions

import circlet.client.api.EntityHit
import circlet.client.api.MessageHitDetails
import circlet.client.api.ProfileAbsencesRecord
import circlet.client.api.ProfileHitDetails
import circlet.platform.client.resolve
import circlet.platform.client.toExtensionRef
import circlet.client.api.EntityHitDetails
import circlet.client.api.ExactEntityFilterBuilder
import circlet.client.api.FTSQueryFilterBuilder
import circlet.client.api.impl.fullTextSearch
import circlet.gotoEverything.FTSFilterPresentation
import circlet.gotoEverything.SearchAreaPresentation
import circlet.gotoEverything.SearchQuery
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelContentNamedPrivateChannel
import runtime.batch.BatchInfo
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import circlet.workspaces.Workspace
import circlet.gotoEverything.FTSItem

/**
 * Shows a full-text search hit as an item and, for filter builders, as a filter.
 */
interface SearchItemPresenter {
    fun searchItem(weight: Int, searchQuery: SearchQuery?, workspace: Workspace): FTSItem

    /**
     * The default returns null, and findFilters drops any hit whose presenter keeps this default.
     */
    fun filterPresentation(builder: FTSQueryFilterBuilder): FTSFilterPresentation? = null
}

/**
 * Finds the filters a filter builder offers for the typed text.
 */
interface FilterBuilderPresenter {
    suspend fun findFilters(query: BatchQuery, workspace: Workspace): BatchSourceResponse<FTSFilterPresentation>
}

/**
 * The extension is chosen by the class of the hit's details; the details and the hit are passed to
 * the factory that builds the presenter.
 */
val SearchItemPresentationEP: TraitWithContext<SearchItemPresenter, EntityHitDetails, EntityHit> by ExtensionsContainer.createContextTrait<SearchItemPresenter, EntityHitDetails, EntityHit>(
    "searchHit.ext"
) {
    register(MessageHitDetails::class, MessagePresenterFactory)
    // Profile hits resolve both the profile reference and its absences record before the presenter
    // is built.
    register(ProfileHitDetails::class) { details, hit ->
        ProfileSearchItemPresenter(
            details, details.ref.resolve(), hit, details.ref.toExtensionRef(ProfileAbsencesRecord::class).resolve()
        )
    }
}


val ChannelSearchAreaEP: ExtensionPoint<ChannelAreaPresenter> by ExtensionsContainer.createEP<ChannelAreaPresenter>("Chat.Channel.Search") {
    register(object : ChannelAreaPresenter {
        override fun searchArea(channelContentInfo: M2ChannelContentInfo): SearchAreaPresentation? {
            // Only named private channels can get a search area; any other content yields null.
            val privateChannel = channelContentInfo as? M2ChannelContentNamedPrivateChannel ?: return null
            // A private channel named "Blog" gets no search area.
            if (privateChannel.name == "Blog") return null
            return SearchAreaPresentation.chatArea(null, null)
        }
    })
}


val FilterBuilderPresentationEP: TraitWithContext<FilterBuilderPresenter, FTSQueryFilterBuilder, SearchQuery> by
    ExtensionsContainer.createContextTrait<FilterBuilderPresenter, FTSQueryFilterBuilder, SearchQuery>("fts.filterBuilder.ext") {
        register(ExactEntityFilterBuilder::class) { filterBuilder, currentQuery ->
            object : FilterBuilderPresenter {
                override suspend fun findFilters(query: BatchQuery, workspace: Workspace): BatchSourceResponse<FTSFilterPresentation> {
                    // The catch-all entry is listed only when it matches the typed text
                    val allFilters = listOf(FTSFilterPresentation("all-items", "<All>", null))

                    val matcher = query.matcher
                    // An entry is kept only when its match result is positive.
                    val allFiltered = allFilters.filter { matcher.matchResult(it.title) > 0 }

                    val fullTextSearch = workspace.client.api.fullTextSearch()

                    // The numeric offset is sent as a string batch key together with the requested
                    // batch size.
                    val batchInfo = BatchInfo(query.offset.toString(), query.batchSize)
                    // The search is limited to the builder's entity key and narrowed by the filter
                    // of the query the builder belongs to. The non-null assertion throws if the
                    // search returns null.
                    val filtersPage = fullTextSearch.search(
                        batchInfo,
                        matcher.text,
                        keys = listOf(filterBuilder.entityKey),
                        queryFilter = workspace.search.getQueryFilter(currentQuery)
                    )!!

                    val searchItems =
                        filtersPage.data.mapNotNull {
                            // Hits that have no registered presenter, or whose presenter gives no
                            // filter, are dropped by mapNotNull.
                            val ext = SearchItemPresentationEP.getExtension(it, it.details)
                            ext?.filterPresentation(filterBuilder)
                        }

                    // The catch-all entry comes first, in the first batch only, ahead of server
                    // hits, and is not counted in the offset sent to the search.
                    val items = if (query.offset == 0) allFiltered + searchItems else searchItems
                    // The total is parsed from the page's next key, so "40" gives 40, and a
                    // non-numeric key gives 0.
                    val totalNumber = filtersPage.next.toIntOrNull() ?: 0
                    return BatchSourceResponse(items, totalNumber)
                }
            }
        }
    }
