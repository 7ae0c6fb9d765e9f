/*
 * Declares the content kind of a text message item, holding an optional markdown flag and
 * returning true from every capability check it overrides, from threads to pinning.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2TextItemContent(
    val markdown: Boolean?
) : M2ItemContentDetails {
    override fun canStartThread(): Boolean = true
    override fun canAddReaction(): Boolean = true
    override fun canEdit(): Boolean = true
    override fun canCopyLink(): Boolean = true
    override fun canDelete(): Boolean = true
    override fun canQuote(): Boolean = true
    override fun canSkipSender(): Boolean = true
    override fun canPin(): Boolean = true
}
