/*
 * Go-to search runs in memory over the store's records with the client's own matcher, sorting and
 * paging each whole list; only an explicit project context is applied, and the implicit one is
 * ignored.
 */
package circlet.stubs.server

import circlet.client.api.ChatReadersArena
import circlet.client.api.ChatRecordArena
import circlet.client.api.FindEverything
import circlet.client.api.GoToChannelsQuerySettings
import circlet.client.api.GoToEverythingChannelData
import circlet.client.api.GoToEverythingChannelReaderData
import circlet.client.api.GoToEverythingItem
import circlet.client.api.GoToEverythingItemProjectDetails
import circlet.client.api.GoToEverythingProfileData
import circlet.client.api.GoToEverythingTeamData
import circlet.client.api.GoToTag
import circlet.client.api.GotoBatchWithTag
import circlet.client.api.GotoTypeBatchInfo
import circlet.client.api.M2
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2SharedChannelContent
import circlet.client.api.PR_Project
import circlet.client.api.ProfileLocationArena
import circlet.client.api.ProfileMembershipArena
import circlet.client.api.ProjectArena
import circlet.client.api.ProjectReposArena
import circlet.client.api.ProjectReposRecord
import circlet.client.api.StarRecord
import circlet.client.api.TD_Team
import circlet.client.api.TeamArena
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.ChatContactsArena
import circlet.client.api.name
import circlet.client.api.projectArenaId
import circlet.client.api.starArenaId
import circlet.code.api.CodeReviewArena
import circlet.code.api.CodeReviewRecord
import circlet.code.api.GoToEverythingBranchDetails
import circlet.code.api.GoToEverythingItemRepositoryDetails
import circlet.code.api.GoToEverythingReviewDetails
import circlet.code.api.GoToEverythingSourceFileDetails
import circlet.common.GotoContext
import circlet.common.ProjectGoToContext
import circlet.common.goto_.withStar
import circlet.common.star.StarredItemKind
import circlet.gotoEverything.providers.arenaItemWeight
import circlet.gotoEverything.providers.getProfileMatchResult
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.matchers.ClientMatcher
import runtime.matchers.match

/**
 * Go-to answers from the store: the members, teams, projects (the "projects" tag) and shared
 * channels whose names match the query, best first, weighted as the client weighs its own matches
 * (an empty query gives the starred ones where asked for), and the member's recent chats; in a
 * project's context (the explicit one) its reviews, repositories, branches and files by tag. The
 * other go-to contexts are not applied.
 */
class Finder(private val store: Store) : FindEverything by notServed() {
    override suspend fun optionTags(): List<GoToTag> = store.gotoTags

    override suspend fun gotoProfiles(batchInfo: BatchInfo, query: String, starredIfEmpty: Boolean): Batch<GoToEverythingProfileData> {
        val matcher = ClientMatcher(query)
        return store.members().filter { !it.archived }.mapNotNull { profile ->
            val starred = starred(StarredItemKind.Profile, profile.id)
            val (match, text) = getProfileMatchResult(profile, matcher, !starredIfEmpty)?.takeIf { matcher.isNotEmpty() || starred } ?: return@mapNotNull null
            GoToEverythingProfileData(arenaItemWeight(match, starred, !profile.notAMember), Ref(profile.id, profile.arenaId),
                store.get(ProfileLocationArena.prefix, profile.id)?.let { Ref(it.id, it.arenaId) }, Ref(profile.id, ProfileMembershipArena.prefix),
                null, text == profile.username, null, starred)
        }.sortedByDescending { it.match.match() }.batch(batchInfo)
    }

    override suspend fun gotoTeams(batchInfo: BatchInfo, query: String, starredIfEmpty: Boolean): Batch<GoToEverythingTeamData> {
        val matcher = ClientMatcher(query)
        return store.records(TeamArena.prefix).map { it as TD_Team }.filter { !it.archived }.mapNotNull { team ->
            val starred = starred(StarredItemKind.Team, team.id)
            // With an empty query, only starred teams appear, and only when starredIfEmpty is set.
            val match = if (matcher.isEmpty()) 2.takeIf { starredIfEmpty && starred } else matcher.withContextSuffixes("team", "crew").matchResult(team.name)
            if (match == null || match <= 0) null else GoToEverythingTeamData((match or 0x8000).withStar(starred), Ref(team.id, team.arenaId), starred)
        }.sortedByDescending { it.match }.batch(batchInfo)
    }

    override suspend fun chatChannels(batchInfo: BatchInfo, query: String, settings: GoToChannelsQuerySettings): Batch<GoToEverythingChannelData> =
        channels(store.allRecords().filterIsInstance<M2ChannelRecord>(), query, settings).batch(batchInfo)

    /** The public channels among the member's chats. */
    override suspend fun chatRecentPublicChannels(batchInfo: BatchInfo, query: String): Batch<GoToEverythingChannelData> {
        // Recent public channels are the member's chat contacts whose chat record is a channel;
        // the query then filters them as in any channel search.
        val joined = store.records(ChatContactsArena.prefix).mapNotNull { store.get(ChatRecordArena.arenaId(it.id), it.id) as? M2ChannelRecord }
        return channels(joined, query, GoToChannelsQuerySettings(publicOnly = true)).batch(batchInfo)
    }

    /** The member's chats, the last written to first; the client matches their names itself. */
    override suspend fun recents(batchInfo: BatchInfo, unreadOnly: Boolean): Batch<GoToEverythingChannelReaderData> =
        store.records(ChatContactsArena.prefix).map { it as ChatContactRecord }
            .filter { it.deleted != true && (!unreadOnly || it.unreadStatus?.let { status -> status.unread || status.counter > 0 } == true) }
            .sortedByDescending { it.lastMessage?.time ?: 0 }
            .map { contact ->
                GoToEverythingChannelReaderData(0, store.get(ChatReadersArena.prefix, contact.id)?.let { Ref(it.id, it.arenaId) }, Ref(contact.id, contact.arenaId))
            }.batch(batchInfo)

    /**
     * Tags other than projects give items only under an explicit project context; each batch
     * starts at its type's own offset.
     */
    override suspend fun options(types: List<GotoTypeBatchInfo>, query: String, explicitContext: GotoContext?, implicitContext: GotoContext?, batchSize: Int): List<GotoBatchWithTag> =
        types.map { type ->
            val items = if (type.tag == "projects") projects(ClientMatcher(query))
            else (explicitContext as? ProjectGoToContext)?.let { inProject(type.tag, it, ClientMatcher(query)) }.orEmpty()
            GotoBatchWithTag(type.tag, items.batch(BatchInfo(type.offset.toString(), batchSize)))
        }

    /**
     * In a project's context, its reviews by title and repositories by name, and the branches and
     * files by name of its repositories (of the one the context names) where the data file records them.
     */
    private fun inProject(tag: String, context: ProjectGoToContext, matcher: ClientMatcher): List<GoToEverythingItem> {
        val project = store.records(ProjectArena.prefix).map { it as PR_Project }.firstOrNull { it.key == context.projectKey } ?: return emptyList()
        val repositories = store.records(ProjectReposArena.arenaId(project.id)).flatMap { (it as ProjectReposRecord).repos.map { repo -> repo.name } }
            .filter { context.repository == null || it == context.repository }
        val inRepository = context.repository != null
        val contents = { repository: String -> store.repositoryContents["${project.key.key}/$repository"] }
        val found = when (tag) {
            "reviews" -> store.records(CodeReviewArena.projectArenaId(project.id)).map { it as CodeReviewRecord }
                .map { matcher.matchResult(it.title) to GoToEverythingReviewDetails(project.key, Ref(it.id, it.arenaId), null) }
            "repositories" -> repositories.map { matcher.matchResult(it) to GoToEverythingItemRepositoryDetails(project.key, it, starred(StarredItemKind.CodeRepository, it)) }
            "branches" -> repositories.flatMap { repository ->
                contents(repository)?.branches.orEmpty().map { matcher.matchResult(it.name) to GoToEverythingBranchDetails(project.key, repository, it.name, it.commit, inRepository) }
            }
            "files" -> repositories.flatMap { repository ->
                contents(repository)?.files.orEmpty().map { matcher.matchResult(it.name()) to GoToEverythingSourceFileDetails(project.key, repository, it, inRepository) }
            }
            else -> emptyList()
        }
        // Only matches above zero are kept, and only repositories carry a star into the weight.
        return found.filter { it.first > 0 }.map { (match, details) -> GoToEverythingItem(match.withStar((details as? GoToEverythingItemRepositoryDetails)?.starred == true), details) }
            .sortedByDescending { it.weight }
    }

    /** The projects whose name or key matches, each telling which of the two did. */
    private fun projects(matcher: ClientMatcher): List<GoToEverythingItem> =
        store.records(ProjectArena.prefix).map { it as PR_Project }.filter { !it.archived && matcher.isNotEmpty() }.mapNotNull { project ->
            val name = matcher.matchResult(project.name)
            val key = matcher.matchResult(project.key.key)
            val starred = starred(StarredItemKind.Project, project.id)
            if (maxOf(name, key) <= 0) null
            else GoToEverythingItem(maxOf(name, key).withStar(starred), GoToEverythingItemProjectDetails(project, key > 0, name > 0, starred))
        }.sortedByDescending { it.weight }

    /** The shared channels whose name matches, of the access asked for. */
    private fun channels(channels: List<M2ChannelRecord>, query: String, settings: GoToChannelsQuerySettings): List<GoToEverythingChannelData> {
        val matcher = ClientMatcher(query)
        if (matcher.isEmpty() && !settings.matchEmptyText) return emptyList()
        return channels.filter { !it.archived }.mapNotNull { channel ->
            val content = channel.contact.ext as? M2SharedChannelContent ?: return@mapNotNull null
            val match = matcher.matchResult(content.name)
            if (match <= 0 || settings.publicOnly && content.access != M2.Access.Public) null
            else GoToEverythingChannelData(match, Ref(channel.id, channel.arenaId), content.access)
        }.sortedByDescending { it.match }
    }

    private fun starred(kind: StarredItemKind, id: String) = (store.get(starArenaId(kind), id) as? StarRecord)?.starred == true
}

/** The page of the list that the batch info asks for; its next offset follows the page. */
fun <T> List<T>.batch(batchInfo: BatchInfo): Batch<T> {
    // A missing or unparsable offset starts at zero; the next offset is the end of this page, and
    // the total is the size of the whole list.
    val offset = batchInfo.offset?.toIntOrNull() ?: 0
    val page = drop(offset).take(batchInfo.batchSize)
    return Batch((offset + page.size).toString(), size, page)
}
