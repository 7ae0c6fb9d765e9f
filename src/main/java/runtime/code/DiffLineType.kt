package runtime.code

/**
 * Kind of a line in a diff; the FILTERED_ kinds are changes hidden by a filter, the CONFLICT_
 * kinds are the two sides of a merge conflict.
 */
enum class DiffLineType {
    /**
     * Each FILTERED_ kind is the hidden form of the kind just before it.
     */
    ADDED,
    FILTERED_ADDED,
    DELETED,
    FILTERED_DELETED,
    MODIFIED,
    FILTERED_MODIFIED,
    CONFLICT_NEW,
    CONFLICT_OLD
}
