/*
 * Feed event holding the state a review moved to, plus a nullable reference to that review.
 */
package circlet.code.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@Deprecated("Replaced with message constructor, kept for backward compatibility")
data class ReviewStateChangedEvent(
    val state: CodeReviewState,
    val review: Ref<CodeReviewRecord>?
) : FeedEvent
