/*
 * Wraps private conversation content in a new PrivateConversationContactInfo, whose icon and
 * description read the content's members.
 */
package circlet.m2.extensions

import circlet.client.api.M2PrivateConversationChannelContent

internal object PrivateConversationContactInfoFactory : (M2PrivateConversationChannelContent) -> ContactInfoExtensions {
    override fun invoke(content: M2PrivateConversationChannelContent): ContactInfoExtensions {
        return PrivateConversationContactInfo(content)
    }
}
