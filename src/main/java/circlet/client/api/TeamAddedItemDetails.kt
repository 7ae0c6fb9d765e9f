/*
 * Serializable message-item details naming an added team; reactions are always allowed.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TeamAddedItemDetails(val team: Ref<TD_Team>) : M2ItemContentDetails {
    override fun canAddReaction() = true
}
