/*
 * Creates, on each call, a property that turns the message's parent channel, thread channel and
 * channel header into a notification settings view model. A delivered message whose thread channel
 * is loaded gets settings for that thread channel. A delivered message with only a parent channel
 * gets settings for its thread contact, and any other case yields null. Both cases inherit the
 * header context's settings as parent settings.
 */
package circlet.m2

import circlet.client.api.ChannelType
import circlet.client.api.ChannelTypeObsolete
import circlet.client.api.chat.ChatContactRecord
import circlet.m2.contacts.type.threadChatKey
import circlet.m2.contacts2.optimisticThread
import circlet.platform.api.Ref
import circlet.platform.client.uiRefResolver
import circlet.settings.SettingsVM
import circlet.settings.SimpleChannelEntityLink
import circlet.settings.SimpleContactEntityLink
import runtime.reactive.DevCellTrackerChecks
import runtime.reactive.NULL_PROPERTY
import runtime.reactive.Property
import runtime.reactive.property.map

internal class M2MessageSettingsVmProperty(
    private val messageVm: M2MessageVm
) : () -> Property<SettingsVM?> {

    override fun invoke(): Property<SettingsVM?> = DevCellTrackerChecks.suspendRenderInProcessChecks {
        // With no thread, NULL_PROPERTY is the thread input, so only the parent branch can match.
        messageVm.map(messageVm.channelVm.channel, messageVm.thread?.channel ?: NULL_PROPERTY,
            messageVm.channelVm.headerProp) { parent, thread, head ->
            when {
                thread != null && messageVm.delivered -> {
                    // A missing extension or channel type falls back to ChannelTypeObsolete, whose
                    // prefix builds the link.
                    val targetChannelType: ChannelType = thread.contact.ext?.channelType() ?: ChannelTypeObsolete()
                    val entityLink = SimpleChannelEntityLink(
                        messageVm.client, targetChannelType.prefix(), thread.id,
                        messageVm.message.id
                    )
                    SettingsVM(
                        lifetime, messageVm.client, entityLink, thread.contact.ext?.notificationDefaults,
                        parentSettings = head.context.settings, messageVm.threadChannelId
                    )
                }
                parent != null && messageVm.delivered -> {
                    // Reached when the thread channel is null. If messageVm.thread is also null,
                    // an optimistic thread contact is built from the parent channel id and the
                    // message id.
                    val ch = messageVm.channelVm.contact.value
                    val entityLink = SimpleContactEntityLink(
                        messageVm.client, messageVm.message.id,
                        messageVm.thread?.contact() ?:
                        optimisticThread(
                            threadChatKey(parent.id, messageVm.message.id),
                            Ref(ch.id, ch.arenaId,
                                uiRefResolver(messageVm.client.arena.lifetime, messageVm.client.arena)),
                            Ref(messageVm.message.id, messageVm.message.arenaId,
                                uiRefResolver(messageVm.client.arena.lifetime, messageVm.client.arena))
                        )
                    )
                    SettingsVM(
                        lifetime, messageVm.client, entityLink, null, parentSettings = head.context.settings,
                        messageVm.threadChannelId
                    )
                }
                else -> null
            }
        }
    }
}
