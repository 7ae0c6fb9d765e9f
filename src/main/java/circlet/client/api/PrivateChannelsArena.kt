package circlet.client.api

import circlet.platform.api.Arena

import kotlin.reflect.KClass

/**
 * Arena for M2PrivateChannelRecord; its prefix starts any id built through partitionedArenaId.
 */
@Suppress("DEPRECATION")
object PrivateChannelsArena : Arena {
    override val type: KClass<M2PrivateChannelRecord>
        get() = M2PrivateChannelRecord::class

    /**
     * A getter over the shared constant, so ids from partitionedArenaId keep starting with it.
     */
    override val prefix: String
        get() = PRIVATE_CHANNELS_ARENA_PREFIX

    override val single: Boolean
        get() = true
}
