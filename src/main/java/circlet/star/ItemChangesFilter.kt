/*
 * Predicate that passes only batch arena updates whose kind is CHANGES_ON_SERVER.
 */
package circlet.star

import circlet.platform.client.BatchArenaUpdate
import circlet.platform.client.UpdateKind

internal object ItemChangesFilter : (BatchArenaUpdate) -> Boolean {
    override fun invoke(it: BatchArenaUpdate): Boolean = it.kind == UpdateKind.CHANGES_ON_SERVER
}
