package runtime.persistence

/**
 * Names a kind of data that a client may keep between sessions; see PersistenceConfiguration.
 */
interface PersistenceKey {
    /**
     * Arena records are kept offline.
     */
    object AllArenas : PersistenceKey
}
