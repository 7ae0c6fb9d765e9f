/*
 * Tracks which changes of a code review the user has read, exposed per change as reactive
 * properties. Two factories load the review's stored reading states from the server once. Each
 * then builds the implementation with a function that maps its change type to a review change
 * identifier: commit changes map directly, and merge request files also need the repository name.
 */
package circlet.code.review

import circlet.client.api.GitCommitChangeInRepository
import circlet.client.api.GitMergedFile
import circlet.client.api.ProjectKey
import circlet.code.api.ReviewChangeIdentifier
import circlet.code.api.ReviewChangeReadingState
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property
import runtime.reactive.RefComparableMap

interface ReviewChangesReadingVM<TChange> {

    val readingStates: Property<RefComparableMap<ReviewChangeIdentifier, ReviewChangeReadingState>>

    fun isRead(lifetime: Lifetime, file: TChange): Property<Boolean>

    fun markAsAutoRead(file: TChange)

    /**
     * isRead lets a manual mark be set or cleared, unlike markAsAutoRead, which takes no flag.
     */
    fun markAsManualRead(file: TChange, isRead: Boolean)

    companion object {

        suspend fun create(
            lifetime: Lifetime,
            projectKey: ProjectKey,
            reviewId: String,
            client: KCircletClient
        ): ReviewChangesReadingVMImpl<GitCommitChangeInRepository> {
            // The fetched states are turned into a set before they seed the view model.
            val states = client.codeReview().getReviewChangeReadingStates(reviewId)
            return ReviewChangesReadingVMImpl<GitCommitChangeInRepository>(
                lifetime = lifetime,
                client = client,
                projectKey = projectKey,
                reviewId = reviewId,
                readChanges = states.toSet(),
                getChangeId = GitCommitChangeInRepository::toReviewChangeId
            )
        }

        suspend fun createForMergeRequest(
            lifetime: Lifetime,
            client: KCircletClient,
            projectKey: ProjectKey,
            reviewId: String,
            repositoryName: String,
        ) : ReviewChangesReadingVMImpl<GitMergedFile> {
            val states = client.codeReview().getReviewChangeReadingStates(reviewId)
            return ReviewChangesReadingVMImpl<GitMergedFile>(
                lifetime = lifetime,
                client = client,
                projectKey = projectKey,
                reviewId = reviewId,
                readChanges = states.toSet(),
                getChangeId = {
                    it.toReviewChangeId(repositoryName)
                }
            )
        }
    }
}
