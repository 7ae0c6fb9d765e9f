/*
 * Carries no data, so only the class type distinguishes these item details.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelFeedIntroItemDetails : M2ItemContentDetails
