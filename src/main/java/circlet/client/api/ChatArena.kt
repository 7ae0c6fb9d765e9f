/*
 * Arena for ChannelItemRecord entries, with ids prefixed "m2-items_" and single set to false.
 */
package circlet.client.api

import circlet.platform.api.Arena

@Suppress("unused")
object ChatArena : Arena {
    override val type = ChannelItemRecord::class
    override val prefix = "m2-items_"
    override val single: Boolean = false
}
