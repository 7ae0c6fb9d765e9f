/*
 * Describes a code discussion thread that lives inside a parent channel, identified by a required
 * discussion reference, the parent channel and a message id.
 */
package circlet.code.api

import circlet.client.api.ChannelContactThread
import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.ChannelTypeCodeDiscussion
import circlet.client.api.M2ChannelRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class M2ChannelContentCodeDiscussionInReview(
    override val notificationDefaults: ChannelSpecificDefaults,
    public val codeDiscussion: Ref<CodeDiscussionRecord>,
    override val parent: Ref<M2ChannelRecord>,
    override val messageId: String
) : ChannelContactThread {
    override fun channelType(): ChannelTypeCodeDiscussion = ChannelTypeCodeDiscussion()
    /**
     * No fallback id is needed because the discussion reference is non-nullable.
     */
    override fun target(): String = codeDiscussion.id
}
