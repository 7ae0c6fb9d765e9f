/*
 * Produces go-to-everything entries for member profiles from two paths that share one way of
 * building items: local arena records filtered and ranked by the client matcher, and server
 * batches fetched page by page. The base batch source decides which path runs and supplies the
 * starred ids, client and arena. Both paths build a GotoItem with the same key, icon, status badge
 * for the current user and secondary action text, so local and server results of the same profile
 * share a key. Empty queries return nothing unless empty queries are allowed or starred profiles
 * are wanted.
 */
package circlet.gotoEverything.providers

import circlet.app.UserStatusBadgeCache
import circlet.batchSource.BatchSourceOverStars
import circlet.client.api.GoToEverythingProfileData
import circlet.client.api.PeopleArena
import circlet.client.api.ProfileLocationArena
import circlet.client.api.ProfileMembershipArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.fullname
import circlet.client.api.impl.findEverything
import circlet.common.star.StarredItemKind
import circlet.gotoEverything.GotoItem
import circlet.m2.contacts.type.profileContactKey
import circlet.m2.ui.ChatIcon
import circlet.platform.api.UserTiming
import circlet.platform.api.event
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.platform.client.toRef
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.batchSource.BatchQuery
import runtime.matchers.ClientMatcher
import runtime.matchers.match
import runtime.reactive.Property

/**
 * The base class also receives the membership and location arena prefixes next to the people
 * arena, which lets it draw on the data used for descriptions and locations.
 */
open class GotoProfileSource(
    lifetime: Lifetime,
    client: KCircletClient,
    loadFully: Boolean,
    val me: Property<TD_MemberProfile>,
    val preferredLanguage: String?,
    private val gotoItemSecondaryActionText: String? = null,
    private val ignoreEmptyQuery: Boolean = true,
    private val starredIfEmpty: Boolean = false,
    private val inChat: Boolean = false,
    private val userBadgeCache: UserStatusBadgeCache,
    private val secondaryTextAttributes: Array<SecondaryTextAttribute> = SecondaryTextAttribute.values()
) : BatchSourceOverStars<GotoItem, TD_MemberProfile>(
    lifetime,
    client,
    loadFully,
    listOf(ProfileMembershipArena.prefix, ProfileLocationArena.prefix)
) {
    /**
     * Takes the client, current profile and preferred language from the workspace; starredIfEmpty
     * stays false and all secondary text attributes are kept.
     */
    constructor(
        lifetime: Lifetime,
        workspace: Workspace,
        loadFully: Boolean,
        gotoItemSecondaryActionText: String? = null,
        ignoreEmptyQuery: Boolean,
        inChat: Boolean = false,
        userBadgeCache: UserStatusBadgeCache
    ) : this(
        lifetime,
        workspace.client,
        loadFully,
        workspace.me,
        workspace.preferredLanguage,
        gotoItemSecondaryActionText,
        ignoreEmptyQuery,
        inChat = inChat,
        userBadgeCache = userBadgeCache
    )

    override val starredKind: StarredItemKind
        get() = StarredItemKind.Profile

    override val sourceArenaId: String
        get() = PeopleArena.prefix

    override fun loadFromArena(
        loadLt: Lifetime,
        matcher: ClientMatcher,
        records: List<TD_MemberProfile>,
        starred: Set<String>
    ): Sequence<GotoItem> {
        return UserTiming.event("GotoProfileSource.loadFromArena(${matcher.text})") {
            // With starredIfEmpty set, an empty query goes on and lists only starred profiles, as
            // set up below.
            if (matcher.isEmpty() && ignoreEmptyQuery && !starredIfEmpty) return@event emptySequence()

            // Only the exact text "me", ignoring case, turns on the pinned entry for the current
            // user.
            val includeMe = matcher.text.compareTo("me", ignoreCase = true) == 0
            val profile = me.value
            val profileMatcher = matcher.withContextSuffixes(*profileContextTerms)

            val showStarredItemsOnly = matcher.isEmpty() && starredIfEmpty
            // The current user is removed from the records only when the pinned entry is added, so
            // that profile is not listed twice.
            val r = if (includeMe) records.filterNot { it.id == profile.id } else records

            val arenaItems = r
                .asSequence()
                .filterNot { it.archived }
                .mapNotNull { candidate ->
                    if (showStarredItemsOnly && !starred.contains(candidate.id)) return@mapNotNull null
                    val name = candidate.fullname(preferredLanguage)
                    // Profiles whose full name in the preferred language does not match are
                    // dropped, so the shown text is always the matched name.
                    val nameMatch = profileMatcher.match(name) ?: return@mapNotNull null
                    // The trailing flag adds the chat bit to the weight when the source is used
                    // inside a chat; the "me" bit is the pinned entry's alone.
                    Triple(candidate, name, arenaItemWeight(nameMatch, starred.contains(candidate.id), candidate.active, false, inChat))
                }
                .sortedByDescending { it.third.match() }
                .map { (profile, matchedText, weight) ->
                    arenaItem(profile, matchedText, weight, starred.contains(profile.id))
                }

            // The pinned entry is put ahead of the sorted arena items, so its place does not
            // depend on the sort.
            if (includeMe) sequenceOf(GotoItem(
                key = profile.profileContactKey(),
                weight = arenaItemWeight(469762050, false, true, true, inChat),
                text = profile.fullname(preferredLanguage),
                details = GotoProfile(profile, true),
                icon = ChatIcon.Member(profile)
            )) + arenaItems else arenaItems
        }
    }

    override suspend fun loadFromServer(loadLt: Lifetime, query: BatchQuery): List<GotoItem> {
        with(query) {
            val mark = UserTiming.start(
                "GotoProfileSource.loadFromServer(${matcher.text}, ignoreEmptyQuery=$ignoreEmptyQuery)"
            )
            // Text that leaves the matcher empty is never sent to the server, even when empty
            // queries are allowed.
            if (matcher.isEmpty() && matcher.text.isNotEmpty()) return emptyList()
            if (matcher.isEmpty() && ignoreEmptyQuery && !starredIfEmpty) return emptyList()
            // The numeric offset is passed to the server as a string cursor, together with the
            // page size.
            val batchInfo = BatchInfo(offset.toString(), batchSize)
            val batch = queryServer(batchInfo, matcher.text)
            return batch.data.map { option -> serverItem(option) }.also { UserTiming.end(mark) }
        }
    }

    /**
     * Open so a subclass can replace the server call; a null reply throws here instead of giving
     * an empty list.
     */
    open suspend fun queryServer(batchInfo: BatchInfo, query: String): Batch<GoToEverythingProfileData> {
        return client.api.findEverything().gotoProfiles(batchInfo, query, starredIfEmpty)!!
    }

    /**
     * Unlike arena items, the star flag comes from the server reply, and the weight is the
     * server's match value.
     */
    private fun serverItem(option: GoToEverythingProfileData): GotoItem {
        val matchedText = profileMatchedText(preferredLanguage, option)
        val profile = option.profile.resolve()
        val badge = profileBadge(me.value.id, profile, userBadgeCache)
        return GotoItem(
            key = option.profile.profileContactKey(),
            // items shown in chat get an extra weight bit
            weight = option.match or (if (inChat) 1048576 else 0),
            text = matchedText,
            details = GotoProfile(profile, option.starred),
            icon = ChatIcon.Member(profile),
            secondaryText = secondaryTextAttributes.mapNotNull {
                // Secondary lines follow the order of secondaryTextAttributes, and null results
                // are left out, so a profile with no location shows only its description.
                when (it) {
                    SecondaryTextAttribute.Description -> profileDescription(option.membership.resolve().memberships)
                    SecondaryTextAttribute.Location -> profileLocation(option.location?.resolve())
                }
            },
            star = option.starred,
            status = badge,
            secondaryActionText = gotoItemSecondaryActionText
        )
    }

    /**
     * Here the secondary text is always location then description, whatever
     * secondaryTextAttributes holds, and the star flag comes from the caller's starred set.
     */
    private fun arenaItem(profile: TD_MemberProfile, text: String, weight: Int, starred: Boolean): GotoItem {
        val badge = profileBadge(me.value.id, profile, userBadgeCache)
        return GotoItem(
            key = profile.profileContactKey(),
            weight = weight,
            text = text,
            details = GotoProfile(profile, starred),
            icon = ChatIcon.Member(profile),
            secondaryText = listOfNotNull(
                profileLocation(profile.toRef(client.arena)),
                profileDescription(profile.toRef(client.arena))
            ),
            star = starred,
            status = badge,
            secondaryActionText = gotoItemSecondaryActionText
        )
    }

    /**
     * The default order from values() is Location first, then Description, and it sets the order
     * of server secondary text.
     */
    enum class SecondaryTextAttribute {
        Location,
        Description
    }
}
