/*
 * Describes review discussion channel content that carries only a plain string identifier, which
 * also serves as the channel target.
 */
package circlet.code.api

import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.ChannelTypeReviewDiscussion
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContentInfo
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class M2ChannelContentCodeReviewDiscussion(
    public val codeReviewDiscussion: String,
    override val notificationDefaults: ChannelSpecificDefaults
) : M2ChannelContentInfo, M2ChannelContactInfo {
    override fun channelType(): ChannelTypeReviewDiscussion = ChannelTypeReviewDiscussion()
    /**
     * The stored string is non-null, so this never returns null.
     */
    override fun target(): String? = codeReviewDiscussion
}
