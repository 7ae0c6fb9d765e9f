/*
 * Describes a single arena holding M2ChatReader values under the "m2-chreaders" prefix.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ChatReadersArena : Arena {
    override val type: KClass<M2ChatReader> = M2ChatReader::class
    override val prefix = "m2-chreaders"
    override val single = true
}
