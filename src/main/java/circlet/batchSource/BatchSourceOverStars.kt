package circlet.batchSource

import circlet.platform.client.BatchArenaUpdate
import circlet.platform.client.UpdateKind

/**
 * Only server changes and optimistic updates pass; every other update kind is dropped.
 */
fun filterUpdate(update: BatchArenaUpdate): Boolean {
    return (update.kind == UpdateKind.CHANGES_ON_SERVER || update.kind == UpdateKind.OPTIMISTIC)
}
