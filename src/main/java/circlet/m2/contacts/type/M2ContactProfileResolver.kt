/*
 * Resolves chat contacts for member profiles by supplying M2ArenaContactResolver with the people
 * arena and the "user/" prefix. A local lookup finds a profile by username among the given records
 * and wraps it in a Ref bound to the client's arena manager. A server lookup asks the profiles API
 * by username. Both paths end by building an optimistic profile contact.
 */
package circlet.m2.contacts.type

import circlet.client.api.PeopleArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.impl.profiles
import circlet.client.api.td.findProfileByUsername
import circlet.m2.contacts.M2ArenaContactResolver
import circlet.m2.contacts2.optimisticProfileContact
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.uiRefResolver
import libraries.coroutines.extra.Lifetime

class M2ContactProfileResolver(
    lifetime: Lifetime,
    client: KCircletClient,
    loadFully: Boolean,
    private val prefLang: String?
) : M2ArenaContactResolver<TD_MemberProfile>(lifetime, client, loadFully) {

    override fun findByInArena(username: String, records: Sequence<TD_MemberProfile>): ChatContactRecord? {
        // The first profile whose username is exactly equal wins, and no match returns null.
        return records.find { it.username == username }?.let { profile ->
            val arenaManager = client.arena
            Ref<TD_MemberProfile>(profile.id, profile.arenaId, uiRefResolver(arenaManager.lifetime, arenaManager)).optimisticProfileContact()
        }

    }

    override suspend fun findByOnServer(username: String): ChatContactRecord? {
        // A null result from the server lookup passes straight through as null.
        return client.api.profiles().findProfileByUsername(username)?.optimisticProfileContact()
    }

    override val arena: PeopleArena
        get() = PeopleArena

    override val prefix: String
        get() = "user/"

}
