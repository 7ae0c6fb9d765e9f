/*
 * Builds route locations for review lists from a filter set and maps each quick filter to a preset
 * filter set. Both route builders drop parameters whose values are null or blank.
 */
package circlet.code.review

import circlet.client.api.PersonalLocation
import circlet.client.api.ProjectLocation
import circlet.client.api.TD_MemberProfile
import circlet.code.api.CodeReviewStateFilter
import circlet.code.api.ReviewListQuickFilter
import runtime.routing.Location

/**
 * The "project" key is removed first, so the project route never carries it as a query parameter.
 */
fun ProjectLocation.reviews(filters: ReviewListFilters): Location {
    return reviews(false).withParameters(
        filters.toMap()
            .filterKeys { it != "project" }
            .filterValues { !it.isNullOrBlank() }
    )
}

fun PersonalLocation.codeReviews(filters: ReviewListFilters): Location {
    return codeReviews(false).withParameters(
        filters.toMap().filterValues { !it.isNullOrBlank() }
    )
}

/**
 * me is passed through unchanged, so a null me leaves author or reviewer null.
 */
fun ReviewListQuickFilter.toFilters(me: TD_MemberProfile?): ReviewListFilters {
    return when (this) {
        ReviewListQuickFilter.OPEN -> ReviewListFilters(state = CodeReviewStateFilter.Opened)
        ReviewListQuickFilter.AUTHORED_BY_ME -> ReviewListFilters(state = CodeReviewStateFilter.Opened, author = me)
        // This preset matches by author, not reviewer.
        ReviewListQuickFilter.NEEDS_MY_ATTENTION -> ReviewListFilters(state = CodeReviewStateFilter.RequiresAuthorAttention, author = me)
        ReviewListQuickFilter.NEEDS_MY_REVIEW -> ReviewListFilters(state = CodeReviewStateFilter.NeedsReview, reviewer = me)
    }
}
