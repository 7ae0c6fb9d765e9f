/*
 * Builds a whole message from an optional outline, an ordered list of sections and dividers, and
 * any unfurl attachments registered while the message is written. section() runs its init block on
 * a new builder before storing it, so a section's contents are fixed by the time the call returns.
 * build() turns the stored builders into elements and returns the message paired with the
 * collected attachments.
 */
package circlet.client.api.mc

import circlet.client.api.AttachmentInfo
import circlet.client.api.DetailsWithAttachments
import circlet.client.api.M2ItemContentDetails
import circlet.client.api.UnfurlAttachment

class MC_MESSAGE(fontIcon: String?, text: String?, markdown: Boolean, public var style: String, public var serviceId: String?, public var supplementaryData: String?, public var extension: M2ItemContentDetails? = null) :
    MCBuilder<DetailsWithAttachments<out MCMessage>> {
    /**
     * Keyed by attachment identity, so registering the same attachment twice keeps one entry, and
     * the later one wins.
     */
    private val attachments = mutableMapOf<String, AttachmentInfo>()
    /**
     * The icon takes the message style.
     */
    private val outlineIcon = fontIcon?.let { MCIcon(it, style).toMCElement() }
    private val outlineText = text?.let { MCText(text, markdown, null) }
    private val sections = mutableListOf<MCBuilder<out MCElementDetails>>()

    fun section(header: String? = null, footer: String? = null, markdown: Boolean = false, init: MC_SECTION.() -> Unit) {
        val section = MC_SECTION(header, footer, markdown)
        section.init()
        sections.add(section)
    }

    fun divider() {
        sections.add(MC_DIVIDER())
    }

    /**
     * Returns the link so callers can embed it in text while the attachment is recorded for
     * build().
     */
    fun linkWithUnfurl(attachment: UnfurlAttachment): String {
        attachments[attachment.identity()] = AttachmentInfo(attachment)
        return attachment.unfurl.link
    }

    override fun build(): DetailsWithAttachments<MCMessage> {
        // The outline is left out only when both icon and text are absent; with an icon and no
        // text, the outline holds just the icon.
        val outline = if (outlineIcon != null || outlineText != null) MCOutline(outlineIcon, outlineText) else null
        return DetailsWithAttachments(MCMessage(style, outline, sections.build().map { it.toMCElement() }, serviceId, supplementaryData, extension), attachments.values.toList())
    }
}
