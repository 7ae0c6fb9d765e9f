/*
 * Arena for ChannelSubscribersCounter records whose ids join a type prefix and a target, with a
 * helper that splits them back.
 */
package circlet.client.api

import circlet.platform.api.Arena

@Suppress("unused")
object ChannelSubscribersCounterArena : Arena {
    override val prefix = "channel-counter_"
    override val type = ChannelSubscribersCounter::class
    override var single = false
        private set

    fun arenaId(typePrefix: String, target: String) = this.prefix + typePrefix + "_" + target

    /**
     * Splits at the first underscore after the arena prefix, so "channel-counter_dm_abc_1" gives
     * ("dm", "abc_1"), and "channel-counter_x" gives ("x", "x").
     */
    fun prefixTarget(arenaId: String): Pair<String, String> {
        val targetPrefix = arenaId.removePrefix(prefix)
        val target = targetPrefix.substringAfter("_")
        val prefix = targetPrefix.substringBefore("_")
        return prefix to target
    }
}
