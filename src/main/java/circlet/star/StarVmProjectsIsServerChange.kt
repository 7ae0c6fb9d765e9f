/*
 * Predicate that keeps only those arena batch updates whose changes came from the server.
 */
package circlet.star

import circlet.platform.client.BatchArenaUpdate
import circlet.platform.client.UpdateKind

object StarVmProjectsIsServerChange : (BatchArenaUpdate) -> Boolean {
    override fun invoke(it: BatchArenaUpdate): Boolean {
        return it.kind == UpdateKind.CHANGES_ON_SERVER
    }
}
