package circlet.client.api

/**
 * What a to-do item was made from; NONE and REGULAR are plain items.
 */
enum class TodoItemContentKind {
    /**
     * Treat NONE like REGULAR: neither is made from another object.
     */
    NONE,
    REGULAR,
    MESSAGE,
    ISSUE,
    BLOG,
    DOCUMENT,
    MEETING
}
