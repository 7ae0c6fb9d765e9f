/*
 * Arena binding MarketApplicationRecord to the id prefix app-mrk, which those records use as their
 * default arenaId.
 */
package circlet.client.api.apps

import circlet.platform.api.Arena

import kotlin.reflect.KClass

object MarketApplicationArena : Arena {
    override val type: KClass<MarketApplicationRecord> = MarketApplicationRecord::class
    override val prefix = "app-mrk"
    override val single: Boolean = true
}
