/*
 * Serves "go to everything" results for recent chats fetched from the server, exposed as a batch
 * source of GotoItem. Construction starts a UI coroutine that opens the chat contacts arena,
 * re-fires updated on server or optimistic changes, and then sets ready. Each load call pages
 * through recents by offset, keeps chats that are visible and match the query, prefetches their
 * location and bridge records in one batch, and then builds the items.
 */
package circlet.m2.contacts.gotoEverything

import circlet.app.UserStatusBadgeCache
import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.ContactInfoContext
import circlet.client.api.GoToEverythingChannelReaderData
import circlet.client.api.ProfileLocationsRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactBridgeRecord
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.impl.findEverything
import circlet.gotoEverything.GotoItem
import circlet.m2.chatContactsArena
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.UserTiming
import circlet.platform.api.event
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrNull
import circlet.platform.client.toExtensionRef
import circlet.platform.client.uiRefResolver
import circlet.platform.client.UpdateKind
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.filter
import runtime.reactive.fire
import runtime.reactive.mutableProperty
import runtime.Ui

class GotoRecentChatsServerSource(
    val me: Property<TD_MemberProfile>,
    lifetime: Lifetime,
    client: KCircletClient,
    private val gotoItemSecondaryActionText: String?,
    private val inChatContext: Boolean,
    private val unreadOnly: Boolean = true,
    private val inShareContext: Boolean = false,
    private val userStatusBadgeCache: UserStatusBadgeCache
) : BatchSourceProviderBase<GotoItem>(lifetime, client) {
    /**
     * Assigned only inside the init coroutine, so reading it before ready turns true throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var arena: ClientArena
    internal val ready: MutableProperty<Boolean> = mutableProperty(false)
    /**
     * Reads me.value once at construction, so later changes to me do not change this context.
     */
    private val context = ContactInfoContext(client.arena as RefResolver, me.value.id)
    override val ignorable: Boolean
        get() = true

    init {
        lifetime.launch(Ui) {
            arena = chatContactsArena(client, "GotoRecentChatsServerSource")
            // Only server-side and optimistic changes trigger a refresh; every other update kind
            // is ignored.
            arena.batchUpdates.filter {
                it.kind == UpdateKind.CHANGES_ON_SERVER || it.kind == UpdateKind.OPTIMISTIC
            }.forEach(lifetime) {
                updated.fire()
            }
            // Set after the subscription, so anyone waiting on ready sees the arena assigned and
            // already listening.
            ready.value = true
        }
    }

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
        val everything = client.api.findEverything()
        // The numeric offset is passed to the server as a string cursor.
        val info = BatchInfo(query.offset.toString(), query.batchSize)
        // The !! throws if recents returns null instead of a batch.
        val recentChatsBatch: Batch<GoToEverythingChannelReaderData> = everything.recents(info, unreadOnly)!!

        val recentChats = recentChatsBatch.data.mapNotNull {
            val contact = it.contact.resolve()
            // chats get an extra weight bit when searched from a chat context
            val contextWeight = if (inChatContext) 1048576 else 0
            // The server match is ORed with the context weight before scoring, so in a chat
            // context a server match of 3 is passed in as 3 or 1048576.
            val match = textMatch(contact, context, query.matcher, inChatContext, it.match or contextWeight)
            if (recentChannelVisible(
                    contact = contact,
                    inChatContext = inChatContext,
                    unreadOnly = unreadOnly,
                    filter = query.matcher.text,
                    inShareContext = inShareContext,
                ) && match > 0
            ) {
                (it.match or match) to contact
            } else {
                // Dropping the row here removes chats that are hidden or score 0 from this page.
                null
            }
        }

        // Only contacts with profile details get a locations reference.
        val locationRefs = recentChats.mapNotNull { (_, contact) -> contact.details as? ChatContactDetails.Profile }
            .map { it.user.toExtensionRef(ProfileLocationsRecord::class) }
        val bridgeRefs = recentChats.map { (_, contact) ->
            val resolver = client.arena
            Ref<ChatContactRecord>(contact.id, contact.arenaId, uiRefResolver(resolver.lifetime, resolver))
                .toExtensionRef(ChatContactBridgeRecord::class)
        }
        // Resolving every reference in one batch here lets resolveOrNull below find the bridge
        // records without a fetch per item.
        UserTiming.event("GotoChatsServer.prepare") {
            client.arena.resolveRefsOrFetch(locationRefs + bridgeRefs)
        }

        val items = recentChats.map { (match, contact) ->
            val resolver = client.arena
            val bridge = Ref<ChatContactRecord>(contact.id, contact.arenaId, uiRefResolver(resolver.lifetime, resolver))
                .toExtensionRef(ChatContactBridgeRecord::class).resolveOrNull()
            gotoItem(client, contact, context, match, gotoItemSecondaryActionText, bridge?.ext, userStatusBadgeCache)
        }
        // If the server's next cursor is not a number, the current offset is returned as the next
        // one.
        return BatchSourceResponse(items, recentChatsBatch.next.toIntOrNull() ?: query.offset)
    }
}
