package circlet.platform.client

/**
 * Why records of an arena changed.
 */
enum class UpdateKind {
    /**
     * Set for records applied from server updates in handleArenaUpdate.
     */
    CHANGES_ON_SERVER,
    /**
     * Set for records put in through applyOptimisticUpdate.
     */
    OPTIMISTIC,
    REF_RESOLVED
}
