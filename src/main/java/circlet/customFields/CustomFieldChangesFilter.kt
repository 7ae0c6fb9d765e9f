/*
 * Predicate that keeps only batch arena updates whose kind is CHANGES_ON_SERVER and rejects every
 * other kind.
 */
package circlet.customFields

import circlet.platform.client.BatchArenaUpdate
import circlet.platform.client.UpdateKind

object CustomFieldChangesFilter : (BatchArenaUpdate) -> Boolean {
    override fun invoke(update: BatchArenaUpdate): Boolean = update.kind == UpdateKind.CHANGES_ON_SERVER
}
