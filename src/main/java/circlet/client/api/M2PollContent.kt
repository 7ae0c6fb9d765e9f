/*
 * Chat item content that refers to a poll record.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2PollContent(
    val poll : Ref<PollRecord>
) : M2ItemContentDetails {
    /**
     * Poll items allow threads, reactions, link copying and deletion.
     */
    override fun canStartThread(): Boolean = true
    override fun canAddReaction(): Boolean = true
    override fun canCopyLink(): Boolean = true
    override fun canDelete(): Boolean = true
}
