/*
 * Adds private-conversation behaviour to a contact channel header. It derives the subject, a
 * sorted member list and a title from the shared channel record property, and it lets the user
 * invite members or change the subject. Each edit first writes a modified copy of the record into
 * the local chat record arena, then calls the server API.
 */
package circlet.m2.headers

import circlet.client.api.ContactInfoContext
import circlet.client.api.M2
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2PrivateConversationChannelContent
import circlet.client.api.TD_MemberProfile
import circlet.client.api.conversationName
import circlet.client.api.englishFullName
import circlet.client.api.impl.m2
import circlet.m2.chatRecordArena
import circlet.m2.channel.M2PinnedMessagesVm
import circlet.platform.api.Ref
import circlet.platform.client.resolve
import circlet.platform.client.toRef
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.reactive.property.map
import runtime.reactive.property.mapForNotNull

class PrivateConversationHeaderExt(
    val content: M2PrivateConversationChannelContent,
    context: M2ContactHeaderContext
) : M2ContactHeaderStateExt(context), Lifetimed by context {
    override val showMembersCounter: Boolean = true

    override val pinnedMessages: Property<M2PinnedMessagesVm?> = mapForNotNull(context.record) {
        M2PinnedMessagesVm(lifetime, context.client, it.toRef(context.client.arena))
    }
    override val unsubscribeWithConfirmation: MutableProperty<Boolean> = mutableProperty(true)

    override val hasChannelInfoPopup: Boolean = true

    private val record: Property<M2ChannelRecord?> = context.record

    val subject: Property<String?> = mapForNotNull(record) {
        (it.contact.ext as? M2PrivateConversationChannelContent)?.subject
    }
    /**
     * This is null when there is no record or its ext is not private-conversation content. Members
     * are sorted by the English full name of each resolved profile.
     */
    val members: Property<List<Ref<TD_MemberProfile>>?> = mapForNotNull(record) {
        (it.contact.ext as? M2PrivateConversationChannelContent)?.members?.let { it.sortedBy { it.resolve().englishFullName() } }
    }

    /**
     * The title recomputes when either the current user or the member list changes. With no member
     * list it falls back to "Abandoned conversation".
     */
    fun title(workspace: Workspace): Property<String> {
        return map(workspace.me, members) { me, all ->
            all?.let { it.conversationName(ContactInfoContext(context.client.arena, me.id)) } ?: "Abandoned conversation"
        }
    }

    /**
     * Nothing happens when the record is absent, its ext has another type, or no profiles are
     * given.
     */
    suspend fun invite(profiles: List<TD_MemberProfile>) {
        val channelRecord = context.record.value ?: return
        val channelContactInfo = channelRecord.contact.ext as? M2PrivateConversationChannelContent ?: return
        if (profiles.isEmpty()) {
            return
        }

        channelRecord.applyOptUpdate {
            // New refs are appended after the current sorted members, and distinct() drops
            // repeats. For example, members [A, B] plus invited [B, C] gives [A, B, C].
            channelContactInfo.copy(
                members = (members.value.orEmpty() + profiles.map { it.toRef(context.client.arena) }).distinct()
            )
        }
        context.client.api.m2().invite(content.channelId, profiles.map { it.id })
    }

    suspend fun updateSubject(subject: String) {
        val channelRecord = context.record.value ?: return
        val channelContactInfo = channelRecord.contact.ext as? M2PrivateConversationChannelContent ?: return
        // An unchanged subject skips both the local update and the server call.
        if (channelContactInfo.subject == subject) {
            return
        }
        // A validation message throws before any local or remote change is made.
        M2.validateDescription(subject)?.let {
            error(it)
        }

        channelRecord.applyOptUpdate { channelContactInfo.copy(subject = subject) }

        context.client.api.m2().updateConversationSubject(content.channelId, subject)
    }

    // Shows the changed contact info in the local arena before the server confirms it.
    private suspend fun M2ChannelRecord.applyOptUpdate(contactInfo: () -> M2PrivateConversationChannelContent) {
        chatRecordArena(context.client, id).applyOptimisticUpdate(copy(contact = contact.copy(ext = contactInfo())))
    }
}
