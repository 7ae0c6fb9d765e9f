/*
 * Registers read-only reasons per channel type and exposes them through the readOnlyReason
 * extension property.
 */
package circlet.m2.extensions

import circlet.client.api.ChannelType
import circlet.client.api.ChannelTypeNamedPrivate
import circlet.client.api.SpaceNewsFeed
import circlet.extensions.ExtensionsContainer
import circlet.extensions.Trait

val ChannelTypeEP: Trait<ChannelTypeExtension, ChannelType> by ExtensionsContainer.createTrait("chat.channel.type") {
    // The default carries a null reason, meaning no read-only restriction.
    registerDefault { ChannelTypeExtension() }

    register(ChannelTypeNamedPrivate::class) {
        ChannelTypeExtension(ChannelTypeExtension.AutomatedChannelReadonlyReason)
    }

    // Named private channels and the news feed share the automated-messages reason.
    register(SpaceNewsFeed::class) {
        ChannelTypeExtension(ChannelTypeExtension.AutomatedChannelReadonlyReason)
    }
}

val ChannelType.readOnlyReason: String?
    get() = ChannelTypeEP.getExtension(this)?.readOnlyReason
