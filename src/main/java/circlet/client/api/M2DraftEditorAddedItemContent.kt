/*
 * Chat item content holding an id and a title, marked serializable for the API.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2DraftEditorAddedItemContent(
    val id: String,
    val title: String,
) : M2ItemContentDetails {
    /**
     * Every override returns true, whatever the id or title.
     */
    override fun canStartThread(): Boolean = true
    override fun canAddReaction(): Boolean = true
    override fun canCopyLink(): Boolean = true
    override fun canDelete(): Boolean = true
    override fun canQuote(): Boolean = true
    override fun canSkipSender(): Boolean = true
    override fun canPin(): Boolean = true
}
