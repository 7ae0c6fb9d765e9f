/*
 * Declares hooks that decide how chat treats a content item; each has a fixed default, so
 * implementers override only what differs.
 */
package circlet.client.api

import circlet.platform.api.RefResolver
import runtime.routing.Location

interface M2ItemContentDetails {
    /**
     * By default reactions are the only permitted action, and content is never skipped.
     */
    fun skipInChat(isMessengerMode: Boolean = true) = false
    fun canStartThread() = false
    fun canAddReaction() = true
    fun canEdit() = false
    fun canCopyLink() = false
    fun canDelete() = false
    fun canQuote() = false
    fun canSkipSender() = false
    fun canPin() = false
    /**
     * The resolver-taking hooks and customExtId return null by default.
     */
    fun senderFromContent(resolver: RefResolver?): TD_MemberProfile? = null
    fun linkFromContent(resolver: RefResolver?): Location? = null
    fun customThread(resolver: RefResolver?): CustomThread? = null
    fun customExtId(): String? = null
}
