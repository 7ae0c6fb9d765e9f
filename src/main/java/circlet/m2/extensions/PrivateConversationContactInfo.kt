/*
 * Describes private conversations: the icon lists every resolved member, the viewer included,
 * while the description names only the other members. Unsubscribing needs confirmation.
 */
package circlet.m2.extensions

import circlet.client.api.M2PrivateConversationChannelContent
import circlet.client.api.englishFullName
import circlet.m2.ui.ChatIcon
import circlet.platform.client.resolve

class PrivateConversationContactInfo(private val content: M2PrivateConversationChannelContent) : ContactInfoExtensions {
    override val subscription: ContactSubscription = ContactSubscription.UnsubscribableWithConfirmation

    override fun icon(): ChatIcon {
        val members = content.members.map {
            it.resolve()
        }
        return ChatIcon.MemberList(members)
    }

    override fun gotoIcon(): ChatIcon {
        return ChatIcon.default
    }

    override fun description(me: String): String {
        // Skips the entry whose id equals me, then sorts the resolved English full names, so
        // members me, Y and X yield "Conversation with X, Y"; if the viewer is alone, the text
        // ends after "with ".
        val interlocutors = content.members.mapNotNull {
            if (it.id != me) {
                it.resolve().englishFullName()
            } else {
                null
            }
        }.sorted().joinToString(", ")

        return "Conversation with $interlocutors"
    }
}
