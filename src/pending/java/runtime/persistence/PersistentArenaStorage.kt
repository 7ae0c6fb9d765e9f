package runtime.persistence

/**
 * Key under which arena metadata is stored, kept apart from record keys.
 */
private val PERSISTENCE_META_KEY = "persisted_arena_meta"
