package circlet.code.api

/**
 * Whether the reviewer of a ReviewerChangedEvent was added or removed.
 */
enum class ReviewerChangedType {
    Added,
    Removed
}
