/*
 * Holds one chat draft with its version, tag, time and channel id, and tracks whether the draft is
 * shown in an open channel view or has moved to the contact list. Channel views join through
 * initChannel: their activity drives visible, their channel id feeds channelId, and disabling
 * their input clears their draft. In init, visible combined with draft drives the contactListState
 * counter. reset starts a fresh draft, optimisticUpdate snapshots the current state, and
 * saveOnServer makes sure a channel exists before posting. With featureEnabled false, neither init
 * nor initChannel wires anything.
 */
package circlet.m2.channel

import circlet.client.api.Attachment
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.impl.m2
import circlet.m2.contacts2.ensureChannelRecord
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.intersect
import libraries.io.random.Random
import runtime.reactive.MutableProperty
import runtime.reactive.combineLatest
import runtime.reactive.filter
import runtime.reactive.mapTo
import runtime.reactive.mutableProperty
import libraries.priratia.KLoggers

private val log = KLoggers.logger("M2DraftsVm")

class M2DraftContainer(
    val lifetime: Lifetime,
    val serverTime: ServerTime,
    var version: Long,
    var tag: String,
    val contactKey: String,
    initialChannelId: String?,
    val featureEnabled: Boolean,
    var time: Long?,

    val draft: MutableProperty<MessageDraft?> = mutableProperty(null)
) {
    // externalUpdate is true only when the id comes from a registered channel view; the
    // constructor and saveOnServer set it false.
    class ChannelIdUpdate(val channelId: String?, val externalUpdate: Boolean)

    // Channel views sharing this draft; each leaves when its own lifetime or this container's
    // lifetime ends.
    private val registrations: MutableList<M2ChannelVm> = mutableListOf()
    val visible: MutableProperty<Boolean> = mutableProperty(false)
    // true once the draft's channel is gone
    val readOnly: MutableProperty<Boolean> = mutableProperty(false)
    // 0 -- draft channel is not in contact list
    // n -- n-th draft item in contact list
    val contactListState: MutableProperty<Int> = mutableProperty(0)

    val channelId: MutableProperty<ChannelIdUpdate> = mutableProperty(ChannelIdUpdate(initialChannelId, false))

    init {
        if (featureEnabled) {
            lifetime.add {
                registrations.clear()
            }
            // Text and attachments last recorded while hidden with a positive state, so a repeated
            // emission can be told apart from a real edit.
            var previousDraftInContacts: Pair<String, List<Attachment>>? = null
            visible.combineLatest(draft).forEach(lifetime) { (visible, draft) ->
                val wasInContactListBefore = contactListState.value > 0
                val hasContent = draft?.let { !it.isEmpty() } ?: false
                val draftSnapshot = (draft?.clientText ?: "") to (draft?.attachments ?: emptyList())

                // Example: hidden with content from state 0 gives 1; hidden again with changed
                // text gives 2; hidden with the same snapshot falls back to 1; visible with
                // content while positive gives 1; an empty draft gives 0.
                when {
                    !visible && hasContent  -> {
                        // channel became invisible moving into contact list
                        if (wasInContactListBefore && draftSnapshot != previousDraftInContacts) {
                            contactListState.value += 1
                        }
                        else {
                            contactListState.value = 1
                        }
                    }
                    visible && hasContent && wasInContactListBefore -> {
                        contactListState.value = 1
                    }
                    else                      -> {
                        contactListState.value = 0
                    }
                }
                // The snapshot is only recorded while hidden and counted, so visible edits never
                // affect the comparison.
                if (!visible && contactListState.value > 0) {
                    // next change can upgrade counter only if it is from view to contact list OR it's still in contacts panel but draft content had been changed
                    previousDraftInContacts = (draft?.clientText ?: "") to (draft?.attachments ?: emptyList())
                }
            }
        }
    }

    fun initChannel(channel: M2ChannelVm) {
        if (!featureEnabled) return
        // The registration and its subscriptions end when either the view or the container ends.
        val viewLt = channel.lifetime.intersect(lifetime)
        registrations.add(channel)
        viewLt.add {
            registrations.remove(channel)
        }
        channel.isActive.forEach(viewLt) {
            // visible stays true while any registered view is active, so closing one of several
            // views keeps it shown.
            visible.value = registrations.any { it.isActive.value }
        }

        // A null id from the view keeps the current value instead of erasing a known channel.
        viewLt.mapTo(channel.channelId, channelId) {
            if (it != null) {
                ChannelIdUpdate(it, true)
            }
            else {
                channelId.value
            }
        }

        // When a view's input turns off, a non-empty draft is swapped for an empty MessageDraft.
        channel.inputEnabled.filter { !it }.forEach(viewLt) {
            val draft = channel.draft.value
            if (draft != null && !draft.isEmpty()) {
                channel.draft.value = MessageDraft()
            }
        }
    }

    fun isEmpty(): Boolean {
        val d = draft.value
        // Text made only of whitespace, with no attachments, counts as empty here.
        return d == null || (d.clientText.isBlank() && d.attachments.isEmpty())
    }

    fun reset() {
        // Each reset advances the version through serverTime, draws a new 16-character tag and
        // clears time and the contact list state.
        version = serverTime.advanceVersion(version)
        draft.value = MessageDraft()
        tag = Random.nextString(16)
        time = null
        contactListState.value = 0
    }

    fun optimisticUpdate(): M2DraftOptimisticUpdate {
        val draft = draft.value
        // The text is decorated with the draft's mentions; with no draft the message is an empty
        // string.
        val message = draft?.clientText?.let { draft.mentions.decorate(it) } ?: ""
        val attachments = draft?.attachments ?: emptyList()
        return M2DraftOptimisticUpdate(tag, version, channelId.value.channelId, message, attachments, time, contactKey)
    }

    suspend fun saveOnServer(client: KCircletClient, contact: ChatContactRecord, clientTag: String, optimisticUpdate: M2DraftOptimisticUpdate) {
        // If ensureChannelRecord yields null, the method returns without posting.
        if (channelId.value.channelId == null) {
            // call only if channelId was not set by server or me view in this channel
            val chId = contact.ensureChannelRecord(client) ?: return
            channelId.value = ChannelIdUpdate(chId.id, false)
        }

        // Posting happens only when time is set; the !! calls require the tag, version and channel
        // id to be present.
        if (time != null) {
            if (log.isInfoEnabled) {
                log.info("Save $optimisticUpdate")
            }
            client.api.m2().postDraft(optimisticUpdate.tag!!, optimisticUpdate.version!!, clientTag, channelId.value.channelId!!, optimisticUpdate.message, optimisticUpdate.attachments)
        }
    }
}
