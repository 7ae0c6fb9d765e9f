/*
 * Models the kinds of details a chat contact can carry, each computing a display name from a
 * ContactInfoContext and reporting a resolved flag. Only Default and Thread store that flag, so
 * copy on them builds a new instance with the given value. Profile, Conversation and App ignore
 * the argument, return themselves and always report false. Names come either from stored fields or
 * from resolving a Ref through the context's resolver.
 */
package circlet.client.api.chat

import circlet.client.api.CPrincipal
import circlet.client.api.ContactInfoContext
import circlet.client.api.M2
import circlet.client.api.MessageInfo
import circlet.client.api.PrivateFeedColor
import circlet.client.api.content
import circlet.client.api.conversationName
import circlet.client.api.englishFullName
import circlet.client.api.resolveWith
import circlet.client.api.TD_MemberProfile
import circlet.client.api.apps.ES_App
import circlet.common.Mention
import circlet.platform.api.Ref

sealed class ChatContactDetails {

    abstract fun resolved(): Boolean

    /**
     * Callers that omit the argument get false, and the overrides use that default because Kotlin
     * overrides inherit it.
     */
    abstract fun copy(resolved: Boolean = false): ChatContactDetails

    class Default(
            val type: String,
            val name: String,
            val icon: String? = null,
            val fontIcon: String? = null,
            val fontIconColor: PrivateFeedColor? = null,
            val access: M2.Access? = null,
            val resolvedImpl: Boolean? = null
    ) : ChatContactDetails() {
        override fun name(context: ContactInfoContext): String = name

        /**
         * A null resolvedImpl counts as unresolved, the same as false.
         */
        override fun resolved(): Boolean = resolvedImpl == true

        override fun copy(resolved: Boolean): ChatContactDetails {
            // Every other field is carried over unchanged; only the resolved flag is replaced.
            return Default(type, name, icon, fontIcon, fontIconColor, access, resolved)
        }
    }

    class Thread(
            val parent: Ref<ChatContactRecord>,
            val message: MessageInfo,
            val authors: List<CPrincipal>?,
            val replies: Int?,
            val absorbingParent: Boolean? = false,
            val resolvedImpl: Boolean? = false
    ) : ChatContactDetails() {
        /**
         * Named by the message content passed through Mention.plain, not by the parent contact.
         */
        override fun name(context: ContactInfoContext): String = Mention.plain(message.content())

        override fun resolved(): Boolean = resolvedImpl == true

        override fun copy(resolved: Boolean): ChatContactDetails = Thread(parent, message, authors, replies, absorbingParent, resolved)
    }

    class Profile(val user: Ref<TD_MemberProfile>) : ChatContactDetails() {
        /**
         * Resolves the profile Ref on each call, so the name follows whatever the resolver
         * currently holds.
         */
        override fun name(context: ContactInfoContext): String = user.resolveWith(context.resolver).englishFullName()

        override fun resolved(): Boolean = false

        override fun copy(resolved: Boolean): ChatContactDetails = this
    }

    class Conversation(
            val users: List<Ref<TD_MemberProfile>>,
            val subject: String?
    ) : ChatContactDetails() {
        /**
         * A blank subject such as "  " counts as missing, so the name falls back to one built from
         * the user list.
         */
        override fun name(context: ContactInfoContext): String = subject?.takeIf { it.isNotBlank() } ?: users.conversationName(
                context)

        override fun resolved(): Boolean = false

        override fun copy(resolved: Boolean): ChatContactDetails = this
    }

    class App(
            val app: Ref<ES_App>,
            val icon: String? = null
    ) : ChatContactDetails() {
        override fun name(context: ContactInfoContext): String = app.resolveWith(context.resolver).name

        override fun resolved(): Boolean = false

        override fun copy(resolved: Boolean): ChatContactDetails = this
    }

    abstract fun name(context: ContactInfoContext): String
}
