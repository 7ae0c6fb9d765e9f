/*
 * Marker content for a channel-archived message item, holding no data.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelArchivedItemDetails : M2ItemContentDetails
