/*
 * Builds the reactive header state for a shared chat channel and runs the actions a user can take
 * on it. Channel fields come from the context's record through contactInfo, so access, canEdit and
 * description follow record updates. Each API call uses the group from the constructor's content,
 * not from the live record. Archive, unarchive and delete first change the local record and
 * contacts arenas optimistically, then send the server request.
 */
package circlet.m2.headers

import circlet.client.api.M2
import circlet.client.api.M2SharedChannelContent
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.client.api.impl.m2
import circlet.m2.ParticipantsTeamsSourceProvider
import circlet.m2.chatContactsArena
import circlet.m2.chatRecordArena
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.DevCellTrackerChecks
import runtime.reactive.Property
import runtime.reactive.mapMutable
import runtime.reactive.property.map
import libraries.priratia.KLoggers

/**
 * Used only for the debug line in updateDescription.
 */
private val log = KLoggers.logger("chat/M2ContactHeaderVM")

/**
 * Header state for a shared channel. The channel data comes from the live record, falling back
 * to the constructor's content.
 */
class M2SharedChannelHeaderStateExt(
    val content: M2SharedChannelContent,
    context: M2ContactHeaderContext
) : M2ContactHeaderStateExt(context), Lifetimed by context {

    override val pinnedMessages = createPinnedMessageVm()

    val recordProperty = context.record

    /**
     * This re-emits the record's content whenever the record changes, so its fields follow
     * record updates.
     */
    override val contactInfo = map(recordProperty) { channelRecord ->
        channelRecord?.contact?.ext as? M2SharedChannelContent ?: content
    }

    override val showMembersCounter: Boolean = true

    val access = map(contactInfo) { it.access }

    // Nullable, and archive and unarchive compare it with true, so a null value counts as no
    // rights.
    val canEdit: Property<Boolean?> = map(contactInfo) { it.canEdit }

    /**
     * Leaving asks for confirmation only at Private access; a public channel is left directly.
     */
    override val unsubscribeWithConfirmation = map(access) { access ->
        access == M2.Access.Private
    }

    override val hasChannelInfoPopup: Boolean = true

    // Kept mutable so updateDescription can show the new text at once, while description exposes
    // it read-only.
    private val _description =
        mapMutable(contactInfo) { it.description }

    val description: Property<String>
        get() = _description

    // Created on first access, bound to this state's lifetime and to the group of the
    // constructor's content.
    val teamsParticipants by lazy {
        DevCellTrackerChecks.suspendRenderInProcessChecks {
            ParticipantsTeamsSourceProvider(lifetime, context.client, content.group)
        }
    }

    // All profiles go in one call, which is skipped when the list is empty; each team gets its own
    // call, in order. For example, 3 profiles and 2 teams make 3 requests.
    suspend fun invite(profiles: List<TD_MemberProfile>, teams: List<TD_Team>) {
        if(profiles.isNotEmpty()) {
            context.client.api.m2().invite(content.group, profiles.map { it.id })
        }

        teams.forEach { team ->
            context.client.api.m2().inviteTeam(content.group, team.id)
        }
    }

    suspend fun updateDescription(newDescription: String) {
        val old = _description.value
        // The server call is skipped when the text is unchanged, but the local value is still set
        // below.
        if (old != newDescription) {
            context.client.api.m2().updateDescription(content.group, newDescription)
        }

        _description.value = newDescription

        if (log.isDebugEnabled) {
            log.debug("Description updated (#${contactInfo.value.name}): '$old' -> '$newDescription'")
        }
    }

    suspend fun archive() {
        // Without rights, error throws before the contact update or the API call runs. A null
        // record skips only the record arena update.
        if (canEdit.value == true) {
            context.record.value?.let {
                val mutableChannelArena = chatRecordArena(context.client, content.group)
                mutableChannelArena.applyOptimisticUpdate(it.copy(archived = true))
            }
        } else {
            error("Cannot archive channel (id=${content.group}, ${contactInfo.value.name}), not enough rights.")
        }

        // The contacts arena is updated even when the record is null.
        context.contact.value?.let {
            val arena = chatContactsArena(context.client)
            arena.applyOptimisticUpdate(it.copy(archived = true))
        }

        context.client.api.m2().archiveChannel(content.group)
    }

    suspend fun unarchive() {
        if (canEdit.value == true) {
            context.record.value?.let {
                val mutableChannelArena = chatRecordArena(context.client, content.group)
                mutableChannelArena.applyOptimisticUpdate(it.copy(archived = false))
            }
        } else {
            error("Cannot unarchive channel (id=${content.group}, ${contactInfo.value.name}), not enough rights.")
        }

        context.contact.value?.let {
            val arena = chatContactsArena(context.client)
            arena.applyOptimisticUpdate(it.copy(archived = false))
        }

        context.client.api.m2().restoreArchivedChannel(content.group)
    }

    // No rights check here; the optimistic updates set archived to true, as archive does, before
    // the delete request.
    suspend fun delete() {
        context.record.value?.let {
            val mutableChannelArena = chatRecordArena(context.client, content.group)
            mutableChannelArena.applyOptimisticUpdate(it.copy(archived = true))
        }

        context.contact.value?.let {
            val arena = chatContactsArena(context.client)
            arena.applyOptimisticUpdate(it.copy(archived = true))
        }

        context.client.api.m2().deleteChannel(content.group)
    }
}
