/*
 * Collapses persisted modifications by merging each one, in order, into the entries kept so far
 * with the supplied merge function. Entries that merge with nothing are appended unchanged, so
 * survivors keep their input order.
 */
package circlet.platform.client.modifications

// Folds each modification into the merged list; a modification merged into an earlier one is dropped from persistence.
internal class MergePendingModifications<T : Any>(
    private val merge: (T, T) -> ModificationChangeResult<T>,
    private val persistence: ModificationsListPersistence<T>?
) : (List<PersistedModification<T>>) -> List<PersistedModification<T>> {
    override fun invoke(source: List<PersistedModification<T>>): List<PersistedModification<T>> {
        // Starts empty, so each entry is only merged with entries that came before it in source.
        val mergedPending = ArrayList<PersistedModification<T>>()
        source.forEach { modification ->
            val changed = ModificationQueue.mergeModification(
                modification,
                mergedPending,
                merge,
                persistence,
                { m -> m },
                { m -> m }
            )
            if (changed) {
                persistence?.remove(listOf(modification.entry))
            } else {
                mergedPending.add(modification)
            }
        }
        return mergedPending
    }
}
