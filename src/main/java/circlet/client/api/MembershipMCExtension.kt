/*
 * Message detail for membership items that allows neither reactions nor link copying.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
object MembershipMCExtension : M2ItemContentDetails {
    override fun canAddReaction(): Boolean = false
    override fun canCopyLink(): Boolean = false
}
