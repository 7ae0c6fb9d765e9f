/*
 * Bundles a review's live record and participants with the member's participant entry as one row.
 */
package circlet.code.mobile

import circlet.code.api.CodeReviewParticipants
import circlet.code.api.CodeReviewRecord
import circlet.code.api.MeCodeReviewParticipantRecord

data class ReviewListItem(
    val review: CodeReviewRecord,
    val participants: CodeReviewParticipants,
    val meParticipant: MeCodeReviewParticipantRecord
)
