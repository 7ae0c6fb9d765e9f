/*
 * Describes a thread channel by referencing a channel item record and its parent channel record.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelContentThread(val record: Ref<ChannelItemRecord>, val parent: Ref<M2ChannelRecord>) : M2ChannelContentInfo
