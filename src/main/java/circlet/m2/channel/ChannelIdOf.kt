/*
 * Reads the channel id, possibly null, from the contact currently held by a message list view
 * model.
 */
package circlet.m2.channel

import circlet.m2.contacts2.channelIdOrNull
import libraries.coroutines.extra.Lifetimed

private object ChannelIdOf : (Lifetimed, M2MessageListVm) -> String? {
    override fun invoke(lifetimed: Lifetimed, it: M2MessageListVm): String? {
        return it.contact.value.channelIdOrNull
    }
}
