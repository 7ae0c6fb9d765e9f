/*
 * Resolves plain "@username" mentions matching PLAIN_MENTION_USERNAME_RE on top of ARecordResolver
 * over the people arena. resolve hands clientView to the base class's find, and this class
 * supplies the two lookups that find can use: a scan of loaded arena records and a server query by
 * username. Either path turns the matching profile into mention data through the provider
 * registered under "p".
 */
package circlet.completion.mentions

import circlet.arenas.ARecordResolver
import circlet.client.api.PeopleArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import circlet.client.api.impl.profiles
import circlet.client.api.td.findProfileByUsername
import circlet.common.mentions.MentionData
import circlet.common.mentions.MentionsContext
import circlet.common.mentions.MentionsPatternResolver
import circlet.common.mentions.PLAIN_MENTION_USERNAME_RE
import circlet.platform.api.Arena
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import kotlin.sequences.Sequence
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property
import runtime.reactive.mutableProperty

internal class UsernameMentionResolver(lifetime: Lifetime, client: KCircletClient, loadFully: Boolean)
    : ARecordResolver<TD_MemberProfile, MentionData>(lifetime, client, loadFully), MentionsPatternResolver {
    override val pattern: Regex
        get() = PLAIN_MENTION_USERNAME_RE
    override val arena: Arena
        get() = PeopleArena
    override val prefix: String
        get() = "@"

    /**
     * Starts true and never waits, unlike the trie resolver, because lookups go to the arena or
     * the server on demand.
     */
    override val ready: Property<Boolean> = mutableProperty(true)

    override suspend fun resolve(context: MentionsContext?, clientView: String): MentionData? = find(clientView)

    /**
     * The username match ignores case and the first match wins, so "JDoe" finds a profile named
     * "jdoe".
     */
    override fun findByInArena(username: String, records: Sequence<TD_MemberProfile>): MentionData? =
        records.firstOrNull { it.username.equals(username, true) }?.data()

    override suspend fun findByOnServer(username: String) =
        client.api.profiles().findProfileByUsername(username)?.resolve()?.data()

    /**
     * getValue throws NoSuchElementException if no provider is registered under "p".
     */
    private fun TD_MemberProfile.data() = mention_providers.getValue("p").data(id, username, englishFullName())
}
