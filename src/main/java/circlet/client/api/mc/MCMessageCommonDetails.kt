/*
 * Serializable content details that allow threads, reactions, editing, link copying, deletion,
 * skipping the sender and pinning; every other member keeps its interface default.
 */
package circlet.client.api.mc

import circlet.client.api.M2ItemContentDetails
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class MCMessageCommonDetails : M2ItemContentDetails {
    override fun canStartThread(): Boolean = true
    override fun canAddReaction(): Boolean = true
    override fun canEdit(): Boolean = true
    override fun canCopyLink(): Boolean = true
    override fun canDelete(): Boolean = true
    override fun canSkipSender(): Boolean = true
    override fun canPin(): Boolean = true
}
