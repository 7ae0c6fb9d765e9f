package circlet.client.api

/**
 * Kind of change a SideBySideDiffFragment shows, as the diff line types name them.
 */
enum class SideBySideDiffFragmentType {
    /**
     * There is no unchanged kind; every fragment has one of these three.
     */
    ADDED,
    DELETED,
    MODIFIED
}
