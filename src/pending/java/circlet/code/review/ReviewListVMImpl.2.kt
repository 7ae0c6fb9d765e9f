package circlet.code.review

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewListQuickFilter
import circlet.platform.client.KCircletClient
import circlet.platform.client.durableInitializedFluxSource
import circlet.platform.client.value
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.map
import runtime.reactive.toProperty

/**
 * Property of review counts per quick filter, kept up to date from a live server query; a null
 * project is passed through unchanged.
 */
fun Lifetimed.reviewCounts(client: KCircletClient, project: ProjectIdentifier?, filters: List<ReviewListQuickFilter>): Property<Map<ReviewListQuickFilter, Int>> {
    val flux = durableInitializedFluxSource(client) { lt ->
        client.codeReview().getReviewCountsLive(lt, project, filters)
    }

    // Each update is turned into a Map keyed by filter. The property ends with the receiver's
    // lifetime.
    return flux.map { it.value.toMap() }.toProperty(lifetime)
}
