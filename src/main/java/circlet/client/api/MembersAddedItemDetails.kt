/*
 * Message details listing the added principals plus display names of others, and reactions are
 * always allowed.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class MembersAddedItemDetails(
    val principals: List<CPrincipal>,
    val othersDisplayNames: List<String>
) : M2ItemContentDetails {
    override fun canAddReaction(): Boolean = true
}
