/*
 * Deprecated marker content with no fields or overrides of its own.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@Deprecated("remove this channel later")
@ApiSerializable
class M2ChannelContentMembership : M2ChannelContentInfo
