/*
 * Wraps shared channel content in a new SharedChannelContactInfo, which reads access, icon id and
 * description from it.
 */
package circlet.m2.extensions

import circlet.client.api.M2SharedChannelContent

internal object SharedChannelContactInfoFactory : (M2SharedChannelContent) -> ContactInfoExtensions {
    override fun invoke(content: M2SharedChannelContent): ContactInfoExtensions {
        return SharedChannelContactInfo(content)
    }
}
