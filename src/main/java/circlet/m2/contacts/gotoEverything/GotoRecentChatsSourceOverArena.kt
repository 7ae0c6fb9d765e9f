package circlet.m2.contacts.gotoEverything

import circlet.app.UserStatusBadgeCache
import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.ContactInfoContext
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactRecord
import circlet.gotoEverything.GotoItem
import circlet.m2.chatContactsArena
import circlet.m2.contacts2.bridge
import circlet.m2.contacts2.icon
import circlet.m2.extensions.badge
import circlet.m2.extensions.getChatDetails
import circlet.platform.api.RefResolver
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.UpdateKind
import circlet.platform.client.resolveOrNull
import circlet.settings.SimpleContactEntityLink
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import runtime.matchers.ClientMatcher
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.awaitTrue
import runtime.reactive.filter
import runtime.reactive.fire
import runtime.reactive.mutableProperty

/**
 * Recent chats found in the local contacts arena, without a server call: the visible chats whose
 * name matches the query, best match first.
 */
class GotoRecentChatsSourceOverArena(
    val me: Property<TD_MemberProfile>,
    lifetime: Lifetime,
    client: KCircletClient,
    private val gotoItemSecondaryActionText: String?,
    internal val inChatContext: Boolean,
    internal val unreadOnly: Boolean = true,
    internal val inShareContext: Boolean = false,
    private val userStatusBadgeCache: UserStatusBadgeCache
) : BatchSourceProviderBase<GotoItem>(lifetime, client) {
    /**
     * Set inside the init coroutine, so code must wait for ready before reading it.
     */
    internal lateinit var arena: ClientArena
    internal val ready: MutableProperty<Boolean> = mutableProperty(false)
    /**
     * Built from the profile held at construction; later changes to me do not reach it.
     */
    internal val context = ContactInfoContext(client.arena as RefResolver, me.value.id)
    override val ignorable: Boolean
        get() = true

    init {
        lifetime.launch(Ui) {
            arena = chatContactsArena(client, "GotoRecentChatsSourceOverArena")
            // Only server changes and optimistic updates trigger a refresh of the results.
            arena.batchUpdates.filter {
                it.kind == UpdateKind.CHANGES_ON_SERVER || it.kind == UpdateKind.OPTIMISTIC
            }.forEach(lifetime) {
                updated.fire()
            }
            // Set after the subscription, so a load that follows sees every later change.
            ready.value = true
        }
    }

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
        // Waits until the arena is set; reading it earlier would fail on the uninitialised
        // property.
        ready.awaitTrue(loadLt)
        // Filtering and sorting run before paging, so every page comes from the same best-first
        // order.
        val chats = arena.allRecords<ChatContactRecord>()
            .filter(RecentChatVisibility(this, query))
            .map(RecentChatTextMatch(this, query))
            .filter { (match, _) -> match > 0 }
            .sortedByDescending { (match, _) -> match }
            .drop(query.offset).take(query.batchSize)
            .toList()
        // Chats whose bridge does not resolve still appear, only without details or status.
        val items = chats.map { (match, contact) ->
            val ext = contact.bridge(client.arena).resolveOrNull()?.ext
            gotoItem(client, contact, context, match, gotoItemSecondaryActionText, ext, userStatusBadgeCache)
        }
        return BatchSourceResponse(items, query.offset + items.size)
    }
}

/**
 * 0 when the chat's name does not match the query; otherwise the match weight with [flags] set.
 * An empty query matches every chat.
 */
fun textMatch(contact: ChatContactRecord, context: ContactInfoContext, matcher: ClientMatcher, inChatContext: Boolean, flags: Int): Int {
    // An empty query gives weight flags or 1. For example, flags 0 gives 1, which stays above 0,
    // so every chat passes the match filter.
    if (matcher.isEmpty()) return flags or 1
    val match = matcher.matchResult(contact.details.name(context))
    // The flags are added only to real matches; no match gives 0.
    return if (match > 0) match or flags else 0
}

/**
 * Deleted chats are never listed. A typed filter lists every other chat; without one, a source of
 * unread chats lists only the chats with unread messages.
 */
fun recentChannelVisible(contact: ChatContactRecord, inChatContext: Boolean, unreadOnly: Boolean, filter: String, inShareContext: Boolean): Boolean =
    when {
        // Deleted is checked first, so a typed filter never brings a deleted chat back.
        contact.deleted == true -> false
        // A whitespace-only filter counts as no filter.
        filter.isNotBlank() -> true
        // A chat counts as unread by either its unread flag or a non-zero counter.
        unreadOnly -> contact.unreadStatus?.let { it.unread || it.counter > 0 } == true
        else -> true
    }

/**
 * A recent chat as a go-to item: its name, icon, details and status, weighted by [match].
 */
fun gotoItem(
    client: KCircletClient,
    contact: ChatContactRecord,
    context: ContactInfoContext,
    match: Int,
    secondaryActionText: String?,
    ext: M2ChannelContactInfo?,
    badgeCache: UserStatusBadgeCache
): GotoItem = GotoItem(
    contact.key,
    match,
    contact.details.name(context),
    SimpleContactEntityLink(client, null, contact),
    icon = contact.icon(),
    secondaryText = listOfNotNull(ext?.getChatDetails(context.me)),
    status = ext?.badge(badgeCache, context.me),
    hasUnread = contact.unreadStatus?.unread,
    secondaryActionText = secondaryActionText
)
