/*
 * Turns location channel content into a fresh LocationChannelContactInfo; the content itself is
 * never read.
 */
package circlet.m2.extensions

import circlet.client.api.M2ChannelContentLocation

internal object LocationChannelContactInfoFactory : (M2ChannelContentLocation) -> ContactInfoExtensions {
    override fun invoke(content: M2ChannelContentLocation): ContactInfoExtensions {
        return LocationChannelContactInfo()
    }
}
