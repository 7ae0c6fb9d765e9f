/*
 * Represents a message thread as a serializable contact. It is hidden from the contact list by
 * default, has no notification defaults, and targets the thread's message id. Its name is built
 * from the thread text and attachments, and its predefined mentions come from the parent channel's
 * contact extension.
 */
package circlet.client.api

import circlet.common.PredefinedMention
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelContactThread(
    override val parent: Ref<M2ChannelRecord>,
    val text: String?,
    override val messageId: String?,
    @Deprecated("use message author")
    val author: Ref<TD_MemberProfile>?,
    val messageAuthor: CPrincipal?,
    val attachments: String?
) : ChannelContactThread {
    override fun channelType(): ChannelTypeThread = ChannelTypeThread()

    override fun target(): String? = messageId

    override val showInContactListByDefault: Boolean
        get() = false

    override val notificationDefaults: ChannelSpecificDefaults?
        get() = null

    override fun name(context: ContactInfoContext): String? = threadName()

    override fun predefinedMentions(resolver: RefResolver?): List<PredefinedMention>? =
            parent.resolveWith(resolver).contact.ext?.predefinedMentions(resolver)

    /**
     * Joins non-blank text and attachments with " · ", so "Plan" and "2 files" give "Plan · 2
     * files". Blank text gives the attachments alone, and both missing give an empty string.
     */
    fun threadName(): String = buildString {
        if (!text.isNullOrBlank()) append(text)

        attachments?.let {
            if (text.isNullOrBlank()) append(it)
            else append(" · $it")
        }
    }
}
