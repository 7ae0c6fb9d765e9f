package circlet.client.api

/**
 * CommitStatus.kt ranks these when folding the statuses of several checks into one.
 */
enum class FulfillmentStatus {
    /**
     * A new constant must also be placed in CommitStatus.kt's ranking, or folded statuses skip it.
     */
    PENDING,
    READY_TO_START,
    RUNNING,
    HANGING,
    FAILING,
    FAILED,
    SUCCEEDED,
    TERMINATED
}
