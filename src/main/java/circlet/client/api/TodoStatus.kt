package circlet.client.api

/**
 * Stored in TodoItemRecord._status by name.
 */
enum class TodoStatus {
    /**
     * Stored by name, so renaming a constant breaks reading existing records.
     */
    Open,
    Closed,
    Archived
}
