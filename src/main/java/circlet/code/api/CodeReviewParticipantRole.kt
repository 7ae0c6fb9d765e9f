package circlet.code.api

/**
 * The part a participant plays in a review.
 */
enum class CodeReviewParticipantRole {
    /**
     * A participant is either the review's author or a reviewer.
     */
    Author,
    Reviewer
}
