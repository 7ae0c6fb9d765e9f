package circlet.common

/**
 * Tells apart the persisted filters of one list from those of another.
 */
interface ListFiltersPersistenceKey {
    /**
     * Two lists that return the same key would share their persisted filters.
     */
    fun key(): String
}
