/*
 * Wraps member channel content in a new MemberContactInfo, which resolves the member only when
 * asked.
 */
package circlet.m2.extensions

import circlet.client.api.M2ChannelContentMember

internal object MemberContactInfoFactory : (M2ChannelContentMember) -> ContactInfoExtensions {
    override fun invoke(content: M2ChannelContentMember): ContactInfoExtensions {
        return MemberContactInfo(content)
    }
}
