package circlet.m2.channel

import circlet.client.api.Attachment
import circlet.client.api.chat.M2Draft
import circlet.common.mentions.CompletedMentionsCache
import circlet.completion.CompletionVm

/**
 * The message a member is writing in one channel, as the input shows it: the text with mentions
 * in their client view, the mentions completed in it, and the attachments. advanceVersion is false
 * for a draft taken from the server or local storage, so setting it does not count as an edit.
 */
class MessageDraft(
    val clientText: String = "",
    val attachments: List<Attachment> = emptyList(),
    val mentions: CompletedMentionsCache = CompletedMentionsCache(),
    val advanceVersion: Boolean = true
) {
    /**
     * A draft restored from the server. Attachments without details are dropped.
     */
    constructor(record: M2Draft, completion: CompletionVm) : this(
        completion.editable(record.message),
        record.attachments.mapNotNull { it.details },
        completion.getCache(record.message),
        false
    )

    /**
     * A draft restored from the optimistic local copy; it is not counted as an edit either.
     */
    constructor(local: M2DraftOptimisticUpdate, completion: CompletionVm) : this(
        completion.editable(local.message),
        local.attachments,
        completion.getCache(local.message),
        false
    )

    /**
     * Whitespace-only text without attachments counts as empty.
     */
    fun isEmpty(): Boolean = clientText.isBlank() && attachments.isEmpty()

    /**
     * The text as the server keeps it (mentions in their server view), as a contact's draft.
     */
    fun draft(): String = mentions.decorate(clientText)
}
