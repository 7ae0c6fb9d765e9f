package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref

/**
 * A record of the public or private channels arena that only points at the channel itself.
 */
interface M2ChannelWrapper : ARecord {
    /**
     * The only member this adds to ARecord: the ref of the wrapped channel.
     */
    val channel: Ref<M2ChannelRecord>
}
