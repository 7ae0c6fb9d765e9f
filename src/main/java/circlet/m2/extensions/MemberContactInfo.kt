/*
 * Describes a member channel by resolving the member reference from the content again on each icon
 * or badge call. The badge uses the viewer id and the badge cache, the location comes from the
 * unresolved reference, and these contacts are always subscribed.
 */
package circlet.m2.extensions

import circlet.app.UserStatusBadgeCache
import circlet.client.api.M2ChannelContentMember
import circlet.gotoEverything.StatusBadge
import circlet.gotoEverything.providers.profileBadge
import circlet.gotoEverything.providers.profileDescription
import circlet.gotoEverything.providers.profileLocation
import circlet.m2.ui.ChatIcon
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrNull

class MemberContactInfo(private val content: M2ChannelContentMember) : ContactInfoExtensions {
    override val subscription: ContactSubscription = ContactSubscription.AlwaysSubscribed

    override fun icon(): ChatIcon.Member {
        val member = content.member.resolve()
        return ChatIcon.Member(member)
    }

    override fun badge(badgeCache: UserStatusBadgeCache, me: String): StatusBadge? {
        val memberProfile = content.member.resolve()
        return profileBadge(me, memberProfile, badgeCache)
    }

    override fun description(me: String): String? {
        // A missing team reference, or one that fails to resolve, passes null memberships to
        // profileDescription instead of throwing.
        return profileDescription(content.memberTeams?.resolveOrNull()?.memberships)
    }

    override fun location(): String? {
        return profileLocation(content.member)
    }
}
