package circlet.code.api

/**
 * Whether the commits of a ReviewRevisionsChangedEvent were added to the review or removed from it.
 */
enum class ReviewRevisionsChangedType {
    Added,
    Removed
}
