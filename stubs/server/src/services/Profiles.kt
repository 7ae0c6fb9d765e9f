package circlet.stubs.server

import circlet.client.api.ProfileIdentifier
import circlet.client.api.TD_MemberProfile
import circlet.client.api.td.Profiles
import circlet.platform.api.Ref

/** The members' profiles of the store, found by id, username or "me". */
class ProfileLookup(private val store: Store, private val memberId: String) : Profiles by notServed() {
    override suspend fun profile(profile: ProfileIdentifier): Ref<TD_MemberProfile>? =
        store.member(profile, memberId)?.let { Ref(it.id, it.arenaId) }
}
