/*
 * Registers ImportTransactionRecord as an arena under the imp-trns prefix, with single set to true
 * as in ImportSourceArena.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ImportTransactionArena : Arena {
    override val prefix: String = "imp-trns"
    override val type: KClass<ImportTransactionRecord> = ImportTransactionRecord::class
    override val single: Boolean = true
}
