/*
 * Represents a named private channel that stores its name, color and icon directly, so naming
 * needs no resolver. Threads stay off unless enabled at construction, there is no target, and the
 * channel always reports itself read-only.
 */
package circlet.client.api

import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelContentNamedPrivateChannel(
    val name: String,
    override val notificationDefaults: ChannelSpecificDefaults?,
    override val canHaveThreads: Boolean = false,
    val color: PrivateFeedColor? = null,
    val icon: String? = null
) : M2ChannelContentInfo, M2ChannelContactInfo {
    override fun channelType(): ChannelTypeNamedPrivate = ChannelTypeNamedPrivate()

    override fun target(): String? {
        return null
    }

    override fun name(context: ContactInfoContext): String? {
        return name
    }

    override fun isReadOnly(resolver: RefResolver?): Boolean = true
}
