package circlet.code.review

import circlet.code.api.ReviewListQuickFilter
import runtime.reactive.Property

/**
 * The number of reviews that each quick filter of a review list matches.
 */
interface ReviewListCounters {
    /**
     * The whole map is replaced on each update, so all counts change together.
     */
    val reviewCounts: Property<Map<ReviewListQuickFilter, Int>>
}
