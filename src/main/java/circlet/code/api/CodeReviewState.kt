package circlet.code.api

/**
 * A review is open until it is closed; CodeReviewRecord.isClosed is any state but Opened.
 */
enum class CodeReviewState {
    Opened,
    /**
     * A state added after Opened would also make isClosed true.
     */
    Closed
}
