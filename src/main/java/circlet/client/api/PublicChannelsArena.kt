/*
 * Describes an arena of M2PublicChannelRecord values, with the fixed prefix "m2-public_" and
 * single set to true.
 */
package circlet.client.api

import circlet.platform.api.Arena

import kotlin.reflect.KClass

object PublicChannelsArena : Arena {
    override val type: KClass<M2PublicChannelRecord>
        get() = M2PublicChannelRecord::class

    override val prefix: String
        get() = "m2-public_"

    override val single: Boolean
        get() = true
}
