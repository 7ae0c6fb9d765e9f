/*
 * Feed event data for a change in a review's revisions: the affected commit references, the kind
 * of change, and the review itself.
 */
package circlet.code.api

import circlet.client.api.RepositoryCommitRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * Both projectKey and review are nullable, so readers must handle events that lack either.
 */
@ApiSerializable
@Deprecated("Replaced with Message Constructor message, kept for backward compatibility")
data class ReviewRevisionsChangedEvent(
    val commits: List<Ref<RepositoryCommitRecord>>,
    val changeType: ReviewRevisionsChangedType,
    @Deprecated("Use review.resolve().project instead")
    val projectKey: String?,
    val review: Ref<CodeReviewRecord>?
) : FeedEvent
