package runtime.persistence

/**
 * Names a kind of data that a client may keep between sessions; see PersistenceConfiguration.
 */
interface PersistenceKey {
    /**
     * Whether this key keeps the given arena offline; only keys that name single arenas say yes.
     */
    fun matches(arenaId: String): Boolean = false

    /**
     * Arena records are kept offline.
     */
    object AllArenas : PersistenceKey
}
