/*
 * Turns any team channel content into a fresh TeamChannelContactInfo without reading the content.
 */
package circlet.m2.extensions

import circlet.client.api.M2ChannelContentTeam

internal object TeamChannelContactInfoFactory : (M2ChannelContentTeam) -> ContactInfoExtensions {
    override fun invoke(content: M2ChannelContentTeam): ContactInfoExtensions {
        return TeamChannelContactInfo()
    }
}
