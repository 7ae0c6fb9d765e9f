/*
 * Represents a location channel that can hold threads and takes its name and search matching from
 * the resolved location's name. Its notification defaults come from the constructor.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

import runtime.matchers.ClientMatcher

@ApiSerializable
class M2ChannelContentLocation(
    val location: Ref<TD_Location>,
    override val notificationDefaults: ChannelSpecificDefaults
) : M2ChannelContentInfo, M2ChannelContactInfo {
    override val canHaveThreads: Boolean
        get() = true

    override fun channelType(): ChannelTypeLocation = ChannelTypeLocation()

    /**
     * Reads only the ref's id, so the target needs no resolver.
     */
    override fun target(): String? {
        return location.id
    }

    override fun match(matcher: ClientMatcher, resolver: RefResolver?): Boolean? {
        return matcher.match(location.resolveWith(resolver).name)
    }

    override fun name(context: ContactInfoContext): String? {
        return location.resolveWith(context.resolver).name
    }
}
