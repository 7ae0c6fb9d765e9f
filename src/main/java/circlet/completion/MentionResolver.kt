package circlet.completion

import circlet.common.mentions.ResolvedMentionsCache
import circlet.completion.mentions.PredefinedMentionsResolver
import circlet.completion.mentions.ProfileNamesArenaResolver
import circlet.completion.mentions.UsernameMentionResolver
import circlet.completion.references.PublicChannelsResolver
import circlet.completion.references.ServerMentionPatternResolver
import circlet.workspaces.Workspace
import runtime.persistence.PersistenceKey

/**
 * The workspace's mention resolver: turns typed mentions of members (by username or by name),
 * public channels, predefined mentions and the server's mention patterns back into mentions.
 */
fun Workspace.createMentionResolver(): ResolvedMentionsCache {
    // Read once, when the resolver is created; a later change to the persistence configuration is
    // not seen by these resolvers.
    val offlineFirstClient = client.persistenceConfiguration.enabled(PersistenceKey.AllArenas)
    // The resolvers are handed to the cache in this order, and all of them share the workspace
    // lifetime.
    return ResolvedMentionsCache(
        lifetime,
        listOf(
            UsernameMentionResolver(lifetime, client, offlineFirstClient),
            ProfileNamesArenaResolver(lifetime, client),
            PublicChannelsResolver(this, offlineFirstClient),
            PredefinedMentionsResolver(client),
            ServerMentionPatternResolver(this)
        )
    )
}
