/*
 * Assembles the go-to sources for the share dialog: recent chats from both the arena and the
 * server in share context, profiles, and channels from the server, with no full-text search. The
 * providers are built once per instance and share the lifetime, client, current member and badge
 * cache. sources() wraps each provider with a matcher and a per-query lifetime.
 */
package circlet.gotoEverything

import circlet.app.UserStatusBadgeCache
import circlet.batchSource.BatchSourceOverProvider
import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.GoToChannelsQuerySettings
import circlet.client.api.TD_MemberProfile
import circlet.gotoEverything.providers.GotoProfileSource
import circlet.m2.contacts.gotoEverything.GotoRecentChatsServerSource
import circlet.m2.contacts.gotoEverything.GotoRecentChatsSourceOverArena
import circlet.m2.contacts.sources.M2ChannelServerSource
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchSource
import runtime.batchSource.BatchSourceProvider
import runtime.matchers.ClientMatcher
import runtime.persistence.PersistenceKey
import runtime.reactive.Property

class GotoShareDialogSources(
    lifetime: Lifetime,
    client: KCircletClient,
    me: Property<TD_MemberProfile>,
    val preferredLanguage: String?,
    val userBadgeCache: UserStatusBadgeCache
) {

    /**
     * The list is typed by the common base class, so sources() must cast each element back to a
     * provider.
     */
    val sources: List<BatchSourceProviderBase<GotoItem>> = listOf(
        GotoRecentChatsSourceOverArena(me, lifetime, client, null, inChatContext = false, inShareContext = true, userStatusBadgeCache = userBadgeCache),
        GotoRecentChatsServerSource(me, lifetime, client, null, inChatContext = false, inShareContext = true, userStatusBadgeCache = userBadgeCache),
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
            settings = GoToChannelsQuerySettings(false, false),
            userBadgeCache = userBadgeCache
        )
    )

    /**
     * Returns one wrapped source per provider, in list order.
     */
    fun sources(matcher: ClientMatcher, contextLifetime: Lifetime): List<BatchSource<GotoItem>> {
        return sources.map {
            // Only the BatchSourceProvider type is checked at runtime because the GotoItem
            // argument is erased. An element that is not a BatchSourceProvider would throw
            // ClassCastException here.
            @Suppress("UNCHECKED_CAST")
            BatchSourceOverProvider(it as BatchSourceProvider<GotoItem>, matcher, contextLifetime)
        }
    }
}
