package circlet.code.api

/**
 * What a reviewer did last: accepted or rejected the changes, or took the review up again.
 */
enum class ReviewerState {
    Accepted,
    Rejected,
    Resumed
}
