/*
 * Registers ImportSource records as an arena under the import-source prefix, with single set to
 * true.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ImportSourceArena : Arena {
    override val prefix: String = "import-source"
    override val type: KClass<ImportSource> = ImportSource::class
    override val single: Boolean = true
}
