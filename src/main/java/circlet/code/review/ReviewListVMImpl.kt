/*
 * Builds a reactive view model for a list of code reviews: a mutable filters property and a
 * sorting property feed a paged review list that is recomputed when either is read as changed.
 * Separate properties report whether the project has any reviews and live counts per quick filter.
 * Filter changes after the initial value go to an optional callback. The active quick filter is
 * derived by matching the current filters against each quick filter's expansion for the signed-in
 * member.
 */
package circlet.code.review

import circlet.client.api.PR_Project
import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectReposRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.identifier
import circlet.code.api.CodeReviewListItem
import circlet.code.api.CodeReviewStateFilter
import circlet.code.api.ReviewListQuickFilter
import circlet.code.api.ReviewSorting
import circlet.code.api.ReviewType
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.XPagedListOnFlux
import circlet.platform.client.resolve
import circlet.platform.client.xPagedListOnFlux
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.cellProperty
import runtime.reactive.live
import runtime.reactive.mutableProperty
import runtime.reactive.skip
import circlet.client.api.ProjectIdentifier
import circlet.platform.client.durableInitializedFluxSource
import circlet.platform.client.value
import runtime.reactive.map
import runtime.reactive.toProperty

class ReviewListVMImpl(
        override val lifetime: Lifetime,
        val project: PR_Project?,
        val repositories: Ref<ProjectReposRecord>? = null,
        val type: ReviewType? = null,
        initialFilters: ReviewListFilters? = null,
        private val client: KCircletClient,
        private val meLive: Property<TD_MemberProfile?>,
        private val onFiltersChanged: ((ReviewListFilters) -> Unit)? = null,
        private val participant: ProfileIdentifier? = null,
        batchSize: Int = 50
) : Lifetimed, ReviewListCounters {

    /**
     * Without initial filters, the list starts with only the opened-state filter applied.
     */
    val filters: MutableProperty<ReviewListFilters> =
            mutableProperty(initialFilters ?: ReviewListFilters(state = CodeReviewStateFilter.Opened)).apply {
                // skip(1) drops the initial value, so the callback fires only on later changes and
                // not during construction.
                skip(1).forEach(lifetime) {
                    onFiltersChanged?.invoke(it)
                }
            }

    val activeQuickFilter: Property<ReviewListQuickFilter?> = cellProperty {
        filters.live.getQuickFilter()
    }

    var sorting: MutableProperty<ReviewSorting> = mutableProperty(ReviewSorting.CreatedAtDesc)

    override val reviewCounts: Property<Map<ReviewListQuickFilter, Int>> = reviewCounts(
        client,
        project?.identifier,
        listOf(ReviewListQuickFilter.OPEN, ReviewListQuickFilter.AUTHORED_BY_ME, ReviewListQuickFilter.NEEDS_MY_ATTENTION, ReviewListQuickFilter.NEEDS_MY_REVIEW)
    )

    /**
     * Yields the first quick filter whose filters, built for the current member, equal these
     * filters exactly; any extra field, such as search text, makes the result null.
     */
    private fun ReviewListFilters.getQuickFilter(): ReviewListQuickFilter? =
        ReviewListQuickFilter.values().firstOrNull { this == it.toFilters(meLive.value) }

    val hasReviews: Property<Boolean?> = cellProperty<Boolean?>(this, null) {
        // Without a constructor project the property stays null and no request is sent.
        val identifier = project?.identifier ?: return@cellProperty null
        client.codeReview().hasReviewsInProject(identifier)
    }

    val reviews: Property<XPagedListOnFlux<CodeReviewListItem>?> = cellProperty<XPagedListOnFlux<CodeReviewListItem>?>(this, null) {
        // Reading filters and sorting through live inside the cell makes both dependencies, so a
        // change to either builds a new paged list keyed by review id.
        val fs = filters.live
        val s = sorting.live
        val lf = this
        lf.xPagedListOnFlux(client, batchSize, { it.review.id }) {
            client.codeReview().listReviewsV2(
                it,
                (project ?: fs.project?.resolve())?.identifier,
                fs.state,
                fs.text,
                fs.author?.identifier,
                fs.createdFrom,
                fs.createdTo,
                s,
                fs.reviewer?.identifier,
                type ?: fs.type,
                fs.repository,
                participant
            )
        }.apply {
            // Requests the first batch at once, so the list is not empty until scrolled.
            more()
        }
    }
}

fun Lifetimed.reviewCounts(client: KCircletClient, project: ProjectIdentifier?, filters: List<ReviewListQuickFilter>): Property<Map<ReviewListQuickFilter, Int>> {
    val flux = durableInitializedFluxSource(client) { lt ->
        client.codeReview().getReviewCountsLive(lt, project, filters)
    }

    // The property holds an empty map until the first counts arrive and stops with the receiver's
    // lifetime.
    return flux.map { it.value().toMap() }.toProperty(lifetime, emptyMap())
}
