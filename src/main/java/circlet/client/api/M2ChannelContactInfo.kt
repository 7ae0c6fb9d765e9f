/*
 * Defines per-channel behaviour. Implementers must supply the channel type, the target and the
 * notification defaults. Every other member has a default that allows nothing special or returns
 * no value.
 */
package circlet.client.api

import circlet.common.PredefinedMention
import circlet.platform.api.RefResolver
import runtime.matchers.ClientMatcher

interface M2ChannelContactInfo {
    /**
     * By default a channel has no threads and no pinned messages, and it is shown in the contact
     * list.
     */
    val canHaveThreads: Boolean get() = false
    val canHavePinnedMessages: Boolean get() = false
    val showInContactListByDefault: Boolean get() = true
    fun channelType(): ChannelType
    fun target(): String?

    val notificationDefaults: ChannelSpecificDefaults?

    fun match(matcher: ClientMatcher, resolver: RefResolver?): Boolean? = null
    /**
     * These defaults return null, so an implementer that gives no name, match or mentions of its
     * own yields no value.
     */
    fun name(@Suppress("UNUSED_PARAMETER") context: ContactInfoContext): String? = null
    fun predefinedMentions(resolver: RefResolver?): List<PredefinedMention>? = null
    fun isReadOnly(resolver: RefResolver?): Boolean = false
    fun isChannelPermissionsDenied(): Boolean = false
    fun isChannelDeleted(): Boolean = false
}
