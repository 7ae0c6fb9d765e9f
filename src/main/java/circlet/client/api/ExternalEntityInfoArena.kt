/*
 * Arena for external entity info records, marked single, unlike the per-profile calendar state
 * arena.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ExternalEntityInfoArena : Arena {
    override val prefix: String = "ext-ent"
    override val type: KClass<ExternalEntityInfoRecord> = ExternalEntityInfoRecord::class
    override val single: Boolean get() = true
}
