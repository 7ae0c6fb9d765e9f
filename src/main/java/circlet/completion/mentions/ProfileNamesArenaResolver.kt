/*
 * Builds a ProfileMentionTrie of member usernames and English full names from the people arena, so
 * that mentions in text can be found and resolved locally. On construction a Ui coroutine
 * subscribes to arena updates, loads the arena fully, indexes every record, and only then sets
 * ready to true. The update listener and the initial loop both go through index, sharing the trie
 * and the indexed map. Until ready is true, findAll returns an empty list and resolve returns
 * null.
 */
package circlet.completion.mentions

import circlet.client.api.PeopleArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import circlet.common.mentions.MentionData
import circlet.common.mentions.MentionsContext
import circlet.common.mentions.MentionsResolver
import circlet.platform.api.ARecord
import circlet.platform.api.UserTiming
import circlet.platform.api.event
import circlet.platform.client.KCircletClient
import kotlinx.coroutines.yield
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty

internal class ProfileNamesArenaResolver(val lifetime: Lifetime, val client: KCircletClient) : MentionsResolver {
    override val ready: MutableProperty<Boolean> = mutableProperty(false)

    private val trie = ProfileMentionTrie()

    // the version of each profile that the trie holds
    private val indexed = mutableMapOf<String, TD_MemberProfile>()

    /**
     * Only username or English full name changes touch the trie: the names of the version indexed
     * before (none for a new profile) give way to the new ones.
     */
    private fun index(nextProfile: TD_MemberProfile) {
        // put returns the version indexed before, which is null for a new profile, so the check
        // below compares null against the new names.
        val prevProfile = indexed.put(nextProfile.id, nextProfile)
        if (prevProfile?.username != nextProfile.username || prevProfile?.englishFullName() != nextProfile.englishFullName()) {
            prevProfile?.let { trie.remove(it) }
            trie.put(nextProfile)
        }
    }

    init {
        launch(lifetime, Ui) {
            client.arena.lookupArena(PeopleArena.prefix, trace = "ProfileNamesArenaResolver").also { arena ->
                arena.updates.forEach(lifetime) { updated: ARecord -> (updated as? TD_MemberProfile)?.let { index(it) } }
                arena.ensureFullyLoaded()
                UserTiming.event("build ProfileMentionTrie") {
                    // Every record in this arena is cast to TD_MemberProfile, and any other record
                    // type would throw ClassCastException here.
                    for ((i, profile) in arena.allRecords<ARecord>().withIndex()) {
                        index(profile as TD_MemberProfile)
                        // let other UI work run while a large arena is indexed
                        if (i > 0 && i % 10 == 0) {
                            yield()
                        }
                    }
                }
                // This is set only after every loaded profile is indexed, so callers never search
                // a half-built trie.
                ready.value = true
            }
        }
    }

    override suspend fun findAll(context: MentionsContext?, text: String): List<Pair<String, IntRange>> {
        return if (ready.value) trie.findAll(text) else emptyList()
    }

    override suspend fun resolve(context: MentionsContext?, clientView: String): MentionData? {
        // A client view "@jdoe" is looked up as "jdoe", while a view without the leading '@'
        // resolves to null.
        return if (clientView.startsWith('@') && ready.value) {
            trie.resolve(clientView.substring(1))
        } else null
    }
}
