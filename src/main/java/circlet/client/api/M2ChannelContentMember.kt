/*
 * Represents a person-to-person channel with one member that allows pinned messages and threads
 * and has no target. It resolves the member profile for its English full name, its search matching
 * and its read-only state.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

import runtime.matchers.ClientMatcher

@ApiSerializable
class M2ChannelContentMember(
    val member: Ref<TD_MemberProfile>,
    override val notificationDefaults: ChannelSpecificDefaults,
    @Deprecated("Use userStatusBadgeCache")
    val memberAbsences: Ref<ProfileAbsencesRecord>?,
    val memberTeams: Ref<ProfileMembershipRecord>?
) : M2ChannelContentInfo, M2ChannelContactInfo {
    override val canHavePinnedMessages: Boolean
        get() = true

    override val canHaveThreads: Boolean
        get() = true

    override fun channelType(): ChannelTypeP2P = ChannelTypeP2P()

    override fun target(): String? {
        return null
    }

    override fun match(matcher: ClientMatcher, resolver: RefResolver?): Boolean? {
        // The profile does the matching and sees only the matcher's text.
        return member.resolveWith(resolver).match(matcher.text)
    }

    override fun name(context: ContactInfoContext): String? {
        return member.resolveWith(context.resolver).englishFullName()
    }

    /**
     * The channel is read-only only when the resolved profile is flagged notAMember. When
     * resolveWithOrNull gives null, this yields false and the channel stays writable.
     */
    override fun isReadOnly(resolver: RefResolver?): Boolean =
        member.resolveWithOrNull(resolver)?.notAMember ?: false
}
