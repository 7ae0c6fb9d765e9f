/*
 * Describes a shared channel as serializable content: a named channel in a group, with access,
 * description, optional icon, optional teams and an optional edit flag. Its group is the target,
 * and it allows threads and pins.
 */
package circlet.client.api

import circlet.common.Mention
import circlet.common.PredefinedMention
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class M2SharedChannelContent(
    public val name: String,
    public val group: String,
    public val access: M2.Access,
    public val description: String,
    public val iconId: String?,
    public override val notificationDefaults: ChannelSpecificDefaults,
    public val teams: List<Ref<TD_Team>>?,
    public val canEdit: Boolean?
) : M2ChannelContentInfo, M2ChannelContactInfo {
    public override fun channelType(): ChannelTypeShared = ChannelTypeShared()
    public override fun target(): String? = group

    public override val canHaveThreads: Boolean
        get() = true
    public override val canHavePinnedMessages: Boolean
        get() = true
    override fun name(context: ContactInfoContext): String? {
        // With withPrefix set, a channel named general yields "#general", and without it just
        // "general"; the result is never null despite the nullable return type.
        val prefix = if (context.withPrefix) "#" else ""
        return "$prefix$name"
    }

    /**
     * The same two mentions are returned whatever resolver is passed, including null.
     */
    public override fun predefinedMentions(resolver: RefResolver?): List<PredefinedMention>? {
        return listOf(Mention.HERE, Mention.CHANNEL)
    }
}
