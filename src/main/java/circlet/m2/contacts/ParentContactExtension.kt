package circlet.m2.contacts

import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelRecord
import circlet.extensions.ExtensionsContainer
import circlet.extensions.Trait

/**
 * The channel a contact belongs under, and the message in it that the contact starts from.
 */
interface ParentContactExtension {
    /**
     * Null when the contact has no parent channel.
     */
    val parent: M2ChannelRecord?
    val messageId: String?
}

/**
 * Registered under "chat.contact.parent"; contacts that provide no parent have no extension.
 */
val ChatParentContactEP: Trait<ParentContactExtension, M2ChannelContactInfo> by ExtensionsContainer.createTrait("chat.contact.parent")
