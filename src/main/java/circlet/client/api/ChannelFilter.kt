/*
 * Full-text search filter that limits results to one channel, given by id.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ChannelFilter(val channelId: String) : FTSQueryFilter
