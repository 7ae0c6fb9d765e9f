/*
 * Describes a private conversation as serializable channel content. It reports a conversation
 * channel type and uses its channel id as the target. It allows pins and threads and offers the
 * here and channel mentions.
 */
package circlet.client.api

import circlet.common.Mention
import circlet.common.PredefinedMention
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public data class M2PrivateConversationChannelContent(
    public val channelId: String,
    public val subject: String?,
    public val members: List<Ref<TD_MemberProfile>>,
    public override val notificationDefaults: ChannelSpecificDefaults? = null
) : M2ChannelContentInfo, M2ChannelContactInfo {
    override fun channelType(): ChannelTypeConversation = ChannelTypeConversation()
    public override fun target(): String? = channelId

    public override val canHavePinnedMessages: Boolean
        get() = true
    public override val canHaveThreads: Boolean
        get() = true

    override fun name(context: ContactInfoContext): String {
        val subject0 = subject
        // A null, empty or whitespace-only subject falls back to a name built from the member list
        // for the given context; any other subject is returned unchanged.
        return if (subject0.isNullOrBlank()) {
            members.conversationName(context)
        } else {
            subject0
        }
    }

    /**
     * The resolver is ignored, and the same two mentions are always returned.
     */
    public override fun predefinedMentions(resolver: RefResolver?): List<PredefinedMention>? {
        return listOf(Mention.HERE, Mention.CHANNEL)
    }
}
