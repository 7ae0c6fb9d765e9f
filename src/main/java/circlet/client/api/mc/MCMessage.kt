/*
 * Models a message built from an optional outline, a list of elements and an optional extension
 * that governs its behaviour. Each capability check delegates to the extension when present and
 * otherwise falls back to a fixed default. Text is gathered through the internal helpers below,
 * which turn a null element or null details into an empty sequence.
 */
package circlet.client.api.mc

import circlet.client.api.CustomThread
import circlet.client.api.M2ItemContentDetails
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MCMessage(
    val style: String,
    val outline: MCOutline?,
    val content: List<MCElement>,
    @Deprecated("To be removed. principal for an application is should be taken from the sender field of a message so that it can't be faked")
    val serviceId: String?,
    @Deprecated("To be removed. supplementary data is only stored on server and is passed to client directly")
    val supplementaryData: String?,
    val extension: M2ItemContentDetails? = null
) : M2ItemContentDetails {
    /**
     * Without an extension, threads, reactions, link copying and pinning are allowed, while
     * editing, deleting, quoting and skipping the sender are not.
     */
    override fun canStartThread(): Boolean = extension?.canStartThread() ?: true
    override fun canAddReaction(): Boolean = extension?.canAddReaction() ?: true
    override fun canEdit(): Boolean = extension?.canEdit() ?: false
    override fun canCopyLink(): Boolean = extension?.canCopyLink() ?: true
    override fun canDelete(): Boolean = extension?.canDelete() ?: false
    override fun canQuote(): Boolean = extension?.canQuote() ?: false

    /**
     * With no extension, no sender profile or custom thread is derived, and null is returned.
     */
    override fun senderFromContent(resolver: RefResolver?): TD_MemberProfile? = extension?.senderFromContent(resolver)
    override fun customThread(resolver: RefResolver?): CustomThread? = extension?.customThread(resolver)
    override fun skipInChat(isMessengerMode: Boolean): Boolean = extension?.skipInChat(isMessengerMode) ?: false
    override fun canSkipSender(): Boolean = extension?.canSkipSender() ?: false
    override fun canPin(): Boolean = extension?.canPin() ?: true

    fun textContent(): Sequence<String> {
        // Outline text comes first, then element text in list order; the cast makes the call use
        // the MCElementDetails overload of the helper.
        return (outline as MCElementDetails?).textContentOrEmpty() + content.textContent()
    }
}

internal fun MCElement?.textContentOrEmpty(): Sequence<String> =
        this?.details?.textContent() ?: emptySequence()

internal fun MCElementDetails?.textContentOrEmpty(): Sequence<String> =
        this?.textContent() ?: emptySequence()

/**
 * Flattens lazily, so element details are only asked for text as the sequence is consumed.
 */
internal fun List<MCElement>.textContent(): Sequence<String> =
        asSequence().flatMap { it.textContentOrEmpty() }
