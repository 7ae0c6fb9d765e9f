package circlet.code.api

/**
 * The order in which reviews are listed, by creation time.
 */
enum class ReviewSorting {
    /**
     * Oldest review first; CreatedAtDesc lists the newest first.
     */
    CreatedAtAsc,
    CreatedAtDesc
}
