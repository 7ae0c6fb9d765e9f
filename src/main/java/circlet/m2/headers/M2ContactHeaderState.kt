/*
 * Pairs a header context with extension options and can build a participants-profile source for
 * the header's members counter. Construction only logs a warning when a counter is requested for a
 * temporary contact. The profile source is created lazily, from the contact's state at first
 * access.
 */
package circlet.m2.headers

import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.m2.ParticipantsProfilesSourceProvider
import circlet.m2.contacts2.channelId
import circlet.m2.contacts2.channelIdOrNull
import circlet.platform.api.isTemporary
import circlet.client.api.CUserPrincipalDetails
import circlet.platform.client.resolve
import runtime.reactive.property.map
import libraries.priratia.KLoggers

private val log = KLoggers.logger("chat/M2ContactHeaderVM")

class M2ContactHeaderState(
    val context: M2ContactHeaderContext,
    val ext: M2ContactHeaderStateExt
) {
    @Deprecated(
        "Use `context.contact: Property<ChatContactRecord>`",
        ReplaceWith("context.contact")
    )
    // Returns a fresh snapshot on each read, not a stored copy.
    val contact: ChatContactRecord
        get() = context.contact.value

    init {
        // Only logs here; the counter is still governed by the `channelIdOrNull` check below.
        if (ext.showMembersCounter && context.contact.value.isTemporary) {
            log.warn("Channel subscribers counter for ${context.contact} won't be shown.")
        }
    }

    val profilesParticipants: ParticipantsProfilesSourceProvider? by lazy {
        // Yields null when the counter is disabled or the contact has no channel id.
        if (ext.showMembersCounter && context.contact.value.channelIdOrNull != null) {
            val profilePreview = context.lifetime.map(context.contact) { contact ->
                val members = (contact.details as? ChatContactDetails.Thread)?.authors.orEmpty()
                members.mapNotNull { (it.details as? CUserPrincipalDetails)?.user?.resolve() }
            }.takeIf { context.contact.value.details is ChatContactDetails.Thread }

            ParticipantsProfilesSourceProvider(
                context.lifetime,
                context.client,
                context.contact.value.channelId,
                profilePreview,
            )
        } else null
    }
}
