/*
 * Storage the queue writes through: restore at creation, then add, replace, remove and fail as
 * entries change; awaitPersisted waits for pending writes.
 */
package circlet.platform.client.modifications

interface ModificationsListPersistence<ModificationT> {
    fun restore(): List<PersistedModification<ModificationT>>
    fun add(modification: ModificationT)
    fun fail(mods: List<ModificationT>)
    fun replace(old: ModificationT, replacement: ModificationT, failed: Boolean? = null)
    fun remove(old: List<ModificationT>)
    suspend fun clear()
    suspend fun awaitPersisted()
}
