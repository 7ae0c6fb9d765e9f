/*
 * Represents a deprecated mention channel that points at a channel item and its parent channel.
 * Its target is the parent's id, and it has no notification defaults.
 */
package circlet.client.api

import circlet.common.PredefinedMention
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@Deprecated("Obsolete")
@ApiSerializable
class M2ChannelContentMention(
    val record: Ref<ChannelItemRecord>,
    val parent: Ref<M2ChannelRecord>
) : M2ChannelContentInfo, M2ChannelContactInfo {
    override fun channelType(): ChannelTypeMention = ChannelTypeMention()

    override fun target(): String? {
        return parent.id
    }

    override fun name(context: ContactInfoContext): String? {
        // Takes the name from the parent contact's extension and falls back to the contact's
        // default name when there is no extension or it returns null.
        val contactRecord = parent.resolveWith(context.resolver).contact
        return contactRecord.ext?.name(context) ?: contactRecord.defaultName
    }

    override fun predefinedMentions(resolver: RefResolver?): List<PredefinedMention>? =
        parent.resolveWith(resolver).contact.ext?.predefinedMentions(resolver)

    override val notificationDefaults: ChannelSpecificDefaults?
        get() = null
}
