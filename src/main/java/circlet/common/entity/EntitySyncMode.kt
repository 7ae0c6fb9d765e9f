package circlet.common.entity

sealed class EntitySyncMode {
    abstract fun includes(mode: EntitySyncMode): Boolean

    abstract class LoadMode : EntitySyncMode()

    /**
     * Entity should be stored, but not loaded
     */
    object StoreMode : EntitySyncMode() {
        /**
         * StoreMode is the only mode that is not a LoadMode, and it includes both load modes other
         * than a forced fetch.
         */
        override fun includes(mode: EntitySyncMode) = mode == LoadStorageOnly || mode == LoadFetchIfMissing
    }

    /**
     * Only open the cache
     */
    object LoadStorageOnly : LoadMode() {
        /**
         * Includes only itself.
         */
        override fun includes(mode: EntitySyncMode) = mode == this
    }

    /**
     * If cache is empty - do server call and call sync
     */
    object LoadFetchIfMissing : LoadMode() {
        override fun includes(mode: EntitySyncMode) = mode == this || mode == LoadStorageOnly
    }

    /**
     * Always call sync method and just return cached data to the consumer
     */
    object LoadForceFetch : LoadMode() {
        /**
         * Includes both other load modes but never StoreMode, so a force fetch also satisfies
         * storage-only and fetch-if-missing requests.
         */
        override fun includes(mode: EntitySyncMode) = mode != StoreMode
    }
}
