/*
 * Backs a member picker for a new conversation. The chosen members live in a mutable property, and
 * their profile ids are derived from it as a set. The search model is rebuilt from those ids. The
 * invite-profile source hides people already selected, so the list offers only those not yet
 * picked. Callers change members, and membersIds and model follow reactively through map.
 */
package circlet.m2.headers

import circlet.batchSource.BatchSourceOverProvider
import circlet.client.api.TD_MemberProfile
import circlet.client.api.fullname
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.providers.GotoProfile
import circlet.m2.contacts.sources.ChannelInviteProfileSource
import circlet.m2.contacts.type.profileContactKey
import circlet.m2.ui.ChatIcon
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.batchSource.BatchSourceAggregator
import runtime.batchSource.XFilteredListStateOnBatchSourceAggregator
import runtime.reactive.mutableProperty
import runtime.reactive.property.map

class InviteMembersToConversationVM(
    lifetime: Lifetime,
    private val workspace: Workspace,
    initial: List<TD_MemberProfile>?,
) : Lifetimed by lifetime {
    /**
     * When initial is null, initialMembers is null and members starts empty. Otherwise each
     * profile becomes a GotoItem keyed by its contact key and labelled with its full name in the
     * preferred language.
     */
    val initialMembers = initial?.map {
        GotoItem(
            it.profileContactKey(),
            65536,
            it.fullname(workspace.preferredLanguage),
            GotoProfile(it, false),
            ChatIcon.Member(it),
        )
    }
    val members = mutableProperty(initialMembers ?: listOf())
    /**
     * Only items whose details are a GotoProfile contribute an id, and the set collapses
     * duplicates.
     */
    val membersIds = map(members) { it.mapNotNull { (it.details as? GotoProfile)?.profile?.id }.toSet() }

    /**
     * Every change to the selected ids builds a new filtered list state, whose filter drops
     * profiles whose id is already in that set.
     */
    val model = map(membersIds) { filtered ->
        XFilteredListStateOnBatchSourceAggregator<GotoItem>(lifetime, aggregatorSource = { mp ->
            val lt: Lifetime = this
            BatchSourceAggregator(
                lt,
                30,
                listOf(
                    BatchSourceOverProvider(
                        ChannelInviteProfileSource(
                            lt,
                            workspace.client,
                            false,
                            workspace.me,
                            workspace.preferredLanguage,
                            workspace.userStatusBadgeCache,
                            null
                        ),
                        mp,
                        lt,
                        filter = {
                            !filtered.contains((it.details as GotoProfile).profile.id)
                        }
                    )
                )
            )
        })
    }

}
