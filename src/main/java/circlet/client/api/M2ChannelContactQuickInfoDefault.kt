/*
 * Minimal contact info made from a name and a key, with the name used for both display and search.
 */
package circlet.client.api

import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable
import runtime.matchers.ClientMatcher

@ApiSerializable
class M2ChannelContactQuickInfoDefault(val name: String, val key: String) : M2ChannelContactInfo {
    override val notificationDefaults: ChannelSpecificDefaults? get() = null

    /**
     * Reports the obsolete channel type and has no target.
     */
    override fun channelType() = ChannelTypeObsolete()
    override fun target(): String? = null

    /**
     * Only the name is matched, so the key never affects search.
     */
    override fun match(matcher: ClientMatcher, resolver: RefResolver?): Boolean = matcher.match(name)
    override fun name(context: ContactInfoContext): String? = name
}
