/*
 * Declares the arena for ReactionTypeRecord entries; its prefix matches the default arenaId those
 * records carry.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

public object ReactionTypesArena : Arena {
    override val prefix: String get() = "rt"
    override val type: KClass<ReactionTypeRecord> get() = ReactionTypeRecord::class
    override val single: Boolean get() = true
}
