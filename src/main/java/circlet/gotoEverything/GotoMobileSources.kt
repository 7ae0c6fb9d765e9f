/*
 * Assembles the go-to sources used on mobile: profiles, channels from the server, recent chats
 * from the arena, and full-text profile search. The providers are built once per instance and
 * share the lifetime, client, current member and badge cache. sources() then wraps each provider
 * with a matcher and a per-query lifetime.
 */
package circlet.gotoEverything

import circlet.app.UserStatusBadgeCache
import circlet.batchSource.BatchSourceOverProvider
import circlet.client.api.GoToChannelsQuerySettings
import circlet.client.api.TD_MemberProfile
import circlet.gotoEverything.providers.GotoProfileSource
import circlet.m2.contacts.gotoEverything.GotoRecentChatsSourceOverArena
import circlet.m2.contacts.sources.M2ChannelServerSource
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchSource
import runtime.batchSource.BatchSourceProvider
import runtime.matchers.ClientMatcher
import runtime.persistence.PersistenceKey
import runtime.reactive.Property

class GotoMobileSources(
    lifetime: Lifetime,
    client: KCircletClient,
    me: Property<TD_MemberProfile>,
    val preferredLanguage: String?,
    private val userBadgeCache: UserStatusBadgeCache
) {

    val sources: List<BatchSourceProvider<GotoItem>> = listOf(
        GotoProfileSource(
            lifetime,
            client,
            loadFully = client.persistenceConfiguration.enabled(PersistenceKey.AllArenas),
            me = me,
            preferredLanguage = preferredLanguage,
            userBadgeCache = userBadgeCache
        ),
        M2ChannelServerSource(
            lifetime,
            client,
            me,
            GotoContextPresentation.Chat,
            null,
            GoToChannelsQuerySettings(false),
            userBadgeCache = userBadgeCache
        ),
        GotoRecentChatsSourceOverArena(
            me,
            lifetime,
            client,
            null,
            inChatContext = false,
            userStatusBadgeCache = userBadgeCache
        ),
        GotoFTSSource(client, me, userBadgeCache)
    )

    /**
     * Returns one wrapped source per provider, in list order. Each call makes new wrappers over
     * the same providers.
     */
    fun sources(matcher: ClientMatcher, contextLifetime: Lifetime): List<BatchSource<GotoItem>> {
        return sources.map {
            BatchSourceOverProvider(it, matcher, contextLifetime)
        }
    }
}
