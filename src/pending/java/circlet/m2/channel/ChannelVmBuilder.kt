package circlet.m2.channel

import circlet.client.api.chat.ChatContactRecord
import circlet.m2.contacts.drafts.NewChannelContact

/**
 * Builds the view model of one channel: of an existing channel, of a draft channel not created
 * yet, or of a channel opened at a linked message.
 */
interface ChannelVmBuilder {
    suspend fun createDraftVM(contact: ChatContactRecord): M2ChannelVm
    suspend fun createDraftVM(contact: NewChannelContact): M2ChannelVm
    suspend fun createChannelVM(contact: ChatContactRecord): M2ChannelVm
    suspend fun createMessageLinkVM(contact: ChatContactRecord, messageId: String): M2ChannelVm
}
