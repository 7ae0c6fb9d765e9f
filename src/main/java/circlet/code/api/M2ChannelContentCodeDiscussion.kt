/*
 * Describes the content of a code discussion channel. The optional discussion reference is
 * preferred over the deprecated string id for the channel target, and is resolved to supply the
 * contact name and the related project.
 */
package circlet.code.api

import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.ChannelTypeCodeDiscussion
import circlet.client.api.ContactInfoContext
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelProjectInfo
import circlet.client.api.PR_Project
import circlet.client.api.resolveWithOrNull
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class M2ChannelContentCodeDiscussion(
    @Deprecated("Use [codeDiscussion], it'll become non-nullable soon!")
    public val codeDiscussionId: String,
    override val notificationDefaults: ChannelSpecificDefaults,
    public val codeDiscussion: Ref<CodeDiscussionRecord>? = null
) : M2ChannelContentInfo, M2ChannelContactInfo, M2ChannelProjectInfo {
    override fun channelType(): ChannelTypeCodeDiscussion = ChannelTypeCodeDiscussion()

    /**
     * Never null despite the nullable type, because the non-null deprecated id is the fallback
     * when no reference is set.
     */
    override fun target(): String? = codeDiscussion?.id ?: codeDiscussionId

    /**
     * Yields null when no discussion reference is set; otherwise the name is the resolved record's
     * contact name.
     */
    override fun name(context: ContactInfoContext): String? {
        return codeDiscussion?.resolveWithOrNull(context.resolver)?.contactName
    }

    /**
     * The project is read from the resolved discussion record rather than stored on this object.
     */
    override fun relatedProject(resolver: RefResolver?): Ref<PR_Project>? =
            codeDiscussion?.resolveWithOrNull(resolver)?.project
}
