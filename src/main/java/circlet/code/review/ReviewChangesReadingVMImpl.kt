/*
 * Keeps a per-review map of which changes the user has read and lets the UI observe and update it.
 * Each change is keyed by the identifier that getChangeId derives from it. The map starts from
 * readChanges, and isRead exposes a derived boolean for one change. The two mark methods first
 * drop redundant requests, then markAsRead sends the new state to the server on the ui coroutine
 * and only afterwards replaces the local map.
 */
package circlet.code.review

import circlet.client.api.ProjectKey
import circlet.client.api.identifier
import circlet.code.api.ReviewChangeIdentifier
import circlet.code.api.ReviewChangeReadingState
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.RefComparableMap
import runtime.reactive.mutableProperty
import runtime.reactive.property.map
import runtime.reactive.refComparable
import runtime.ui

class ReviewChangesReadingVMImpl<TChange: Any>(
    override val lifetime: Lifetime,
    private val client: KCircletClient,
    private val projectKey: ProjectKey,
    private val reviewId: String,
    readChanges: Set<ReviewChangeReadingState>,
    private val getChangeId: (TChange) -> ReviewChangeIdentifier
): ReviewChangesReadingVM<TChange>, Lifetimed {

    /**
     * If readChanges holds two states with the same id, toMap keeps the later one.
     */
    override val readingStates: MutableProperty<RefComparableMap<ReviewChangeIdentifier, ReviewChangeReadingState>> =
        mutableProperty(readChanges.map { it.id to it }.toMap().refComparable())

    override fun isRead(lifetime: Lifetime, file: TChange): Property<Boolean> {
        val changeId = getChangeId(file)
        // A change with no entry counts as unread.
        return map(readingStates) { it[changeId]?.read == true }
    }

    override fun markAsAutoRead(file: TChange) {
        val changeId = getChangeId(file)
        val readingState = readingStates.value[changeId]
        // An auto-read never overrides a manual choice, so a change the user marked unread by hand
        // stays unread.
        if (readingState?.read == true || readingState?.markedManually == true) return

        markAsRead(changeId, true, false)
    }

    override fun markAsManualRead(file: TChange, isRead: Boolean) {
        val changeId = getChangeId(file)
        val readingState = readingStates.value[changeId]
        // Only an identical manual state is skipped, so an auto-read entry with read true is still
        // sent to turn it into a manual one.
        if (readingState != null && readingState.read == isRead && readingState.markedManually) return

        markAsRead(changeId, isRead, true)
    }

    private fun markAsRead(changeId: ReviewChangeIdentifier, isRead: Boolean, markedManually: Boolean) {
        launch(ui) {
            client.codeReview().updateReviewChangeReadingState(
                projectKey.identifier, reviewId,
                changeId.repositoryName,
                changeId.filePath,
                changeId.blobId,
                changeId.deleted,
                isRead,
                markedManually
            )
            // This runs only after the server call returns, so a failing call leaves the local map
            // unchanged.
            val newState = ReviewChangeReadingState(changeId, isRead, markedManually)
            // A new map with the entry added or replaced is assigned rather than mutated in place.
            readingStates.value = (readingStates.value + (changeId to newState)).refComparable()
        }
    }
}
