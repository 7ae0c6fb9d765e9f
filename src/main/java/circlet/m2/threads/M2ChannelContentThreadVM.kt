/*
 * Builds and holds the view model for a thread shown as channel content. The suspend factory
 * resolves the thread contact's parent, reuses or builds a parent channel VM, fetches the thread's
 * root record and wraps it in a thread preview. The constructor then derives a message VM from
 * that preview's message property. All child VMs are created under the lifetime passed to create,
 * so they end when it ends.
 */
package circlet.m2.threads

import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelContentThread
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactRecord
import circlet.m2.ChannelsVm
import circlet.m2.M2ChannelMode
import circlet.m2.M2MessageVm
import circlet.m2.channel.M2ChannelVm
import circlet.m2.contacts2.parentContact
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrFetch
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.nested
import runtime.reactive.Property
import runtime.reactive.property.map

class M2ChannelContentThreadVM(
    override val lifetime: Lifetime,
    val parentVm: M2ChannelVm,
    private val client: KCircletClient,
    private val me: Ref<TD_MemberProfile>,
    val preview: M2ThreadPreviewVm,
    private val channelsVm: ChannelsVm
) : M2ChannelContentInfo, Lifetimed {

    /**
     * Re-maps on each change of the preview's message, giving each mapped message VM its own
     * nested lifetime under this VM's lifetime; the flags fix it as a delivered thread-root
     * message with its sender shown and no markers.
     */
    val initialMessageProperty: Property<M2MessageVm> =
        map(preview.message.property()) { item ->
            M2MessageVm(
                lifetime.nested(),
                me,
                channelsVm,
                parentVm,
                client,
                item,
                delivered = true,
                showSender = true,
                unreadMarker = false,
                newDay = false,
                highlight = false,
                isEditing = false,
                isOpen = false,
                thread = null,
                inThread = true
            )
        }

    companion object {
        suspend fun create(
            channelsVm: ChannelsVm,
            info: M2ChannelContentThread,
            lifetime: Lifetime,
            client: KCircletClient,
            me: Ref<TD_MemberProfile>,
            contact: ChatContactRecord
        ): M2ChannelContentThreadVM {
            // Fails with an error when the contact has no parent or the parent does not resolve,
            // so only thread contacts get past this point.
            val parentContact = contact.parentContact()?.resolve() ?: error("Not a thread contact")

            // Reuse an already open parent channel, otherwise build one positioned at the thread's message
            val parentChannel = channelsVm.lookup(
                lifetime, parentContact, M2ChannelMode.Messenger()
            ) ?: M2ChannelVm
                .builder(
                    channelsVm.featureFlags,
                    channelsVm,
                    lifetime,
                    me,
                    M2ChannelMode.ThreadFullScreenParent()
                )
                .createMessageLinkVM(parentContact, info.record.id)

            // The returned value is not used; the call only makes the record available before
            // getThreadPreview reads it.
            info.record.resolveOrFetch()

            // A null preview aborts creation with an error.
            val preview = getThreadPreview(
                info.record,
                parentChannel,
                lifetime,
                client,
                me,
                true
            ) ?: error("Cannot create thread preview VM")

            return M2ChannelContentThreadVM(
                lifetime,
                parentChannel,
                client,
                me,
                preview,
                channelsVm
            )
        }
    }
}
