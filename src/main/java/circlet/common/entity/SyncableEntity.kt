/*
 * Immutable snapshot of an entity's sync state: optional data, last sync failure, and two status
 * flags.
 */
package circlet.common.entity

import runtime.reactive.Maybe

data class SyncableEntity<out TEntity>(
    val data: Maybe<TEntity>,
    val latestSyncFailure: Throwable?,
    val syncedFromStorage: Boolean,
    val syncing: Boolean
) {
    companion object
}
