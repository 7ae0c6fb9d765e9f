/*
 * Function object that returns a channel's private conversation subject and ignores its Lifetimed
 * argument.
 */
package circlet.m2.headers

import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2PrivateConversationChannelContent
import libraries.coroutines.extra.Lifetimed

private object PrivateConversationHeaderExtSubject : (Lifetimed, M2ChannelRecord) -> String? {
    override fun invoke(lifetimed: Lifetimed, channel: M2ChannelRecord): String? {
        // The safe cast turns any other extension type into null.
        return (channel.contact.ext as? M2PrivateConversationChannelContent)?.subject
    }
}
