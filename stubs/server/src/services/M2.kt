package circlet.stubs.server

import circlet.client.api.AllReactionsToItemArena
import circlet.client.api.AllReactionsToItemRecord
import circlet.client.api.CPrincipal
import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChannelTypeThread
import circlet.client.api.ChatArena
import circlet.client.api.ChatHistoryRange
import circlet.client.api.ChatLimitUpdate
import circlet.client.api.ChatMessageReactions
import circlet.client.api.ChatModification
import circlet.client.api.ChatRecordArena
import circlet.client.api.GoToEverythingProfileData
import circlet.client.api.LoadDirection
import circlet.client.api.M2
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelContactThread
import circlet.client.api.M2ChannelContentThread
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2PrivateConversationChannelContent
import circlet.client.api.M2TextItemContent
import circlet.client.api.M2Typing
import circlet.client.api.MessageInfo
import circlet.client.api.MessageWithMention
import circlet.client.api.Navigator
import circlet.client.api.NewMessage
import circlet.client.api.PR_Project
import circlet.client.api.PeopleArena
import circlet.client.api.ProjectArena
import circlet.client.api.ResolvedMentionData
import circlet.client.api.ResolvedMentionPattern
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactBridgeRecord
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactFilterByType
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.ChatContactsArena
import circlet.client.api.chat.ChatContactsGroupRecord
import circlet.client.api.chat.ChatContactsGroupsArena
import circlet.client.api.chat.M2UnreadStatus
import circlet.client.api.parseReviewKey
import circlet.client.api.projectArenaId
import circlet.client.api.toMessageInfo
import circlet.code.api.CodeReviewArena
import circlet.code.api.CodeReviewRecord
import circlet.completion.mentions.isMentionedMe
import circlet.m2.contacts.type.threadChatKey
import circlet.platform.api.InitializedChannel
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.aDateTime
import circlet.platform.api.aNow
import circlet.platform.api.isAfter
import circlet.platform.api.isBefore
import circlet.platform.api.toKDateTime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.batch.Batch
import runtime.batch.BatchInfo

/**
 * The chat of the data file's channels: their contacts, the messages of a channel by time, the
 * messages a member posts (a new message is put into the channel's item arena with its reactions record of
 * the same id, and the channel and contact records take it as their last message), the threads started on messages; pinned contacts, new
 * conversations, the typing passed to the other connections, the member's mentions and the unread status.
 */
class Chat(private val store: Store, private val memberId: String) : M2 by notServed() {
    /** The contacts of the group's channel types (all, for a group that names none). */
    override suspend fun contacts(batchInfo: BatchInfo, groupId: String): Batch<Ref<ChatContactRecord>> {
        val types = ((store.get(ChatContactsGroupsArena.prefix, groupId) as? ChatContactsGroupRecord)?.filter as? ChatContactFilterByType)?.types
        val contacts = store.records(ChatContactsArena.prefix).filter { types == null || (it as ChatContactRecord).channelType in types }
        val offset = batchInfo.offset?.toIntOrNull() ?: 0
        val page = contacts.drop(offset).take(batchInfo.batchSize)
        return Batch((offset + page.size).toString(), contacts.size, page.map { Ref(it.id, it.arenaId) })
    }

    override suspend fun load2(channel: String, from: KDateTime?, limit: Int, direction: LoadDirection): ChatHistoryRange {
        val messages = messages(channel)
        val page = when (direction) {
            LoadDirection.Prev -> messages.filter { from == null || it.created.isBefore(from) }.takeLast(limit)
            LoadDirection.Next -> messages.filter { from == null || it.created.isAfter(from) }.take(limit)
        }
        // the data file's messages are newer than its search history limit, so none lies past it
        return ChatHistoryRange(page.map { Ref(it.id, it.arenaId) }, null)
    }

    override suspend fun applyModifications(channel: String, modifications: List<ChatModification>) {
        for (modification in modifications) {
            if (modification !is NewMessage) throw UnsupportedOperationException("${modification::class.simpleName} is not served by the stand-in")
            val member = store.get(PeopleArena.prefix, memberId) as TD_MemberProfile
            val author = CPrincipal(member.username, CUserPrincipalDetails(Ref(member.id, member.arenaId)))
            val now = System.currentTimeMillis()
            val reactions = AllReactionsToItemRecord(store.newId(), AllReactionsToItemArena.arenaId(ChatMessageReactions.name), emptyList(), emptyList())
            store.put(reactions)
            val message = ChannelItemRecord(modification.text, M2TextItemContent(null), author, now.toKDateTime(), now, Ref(reactions.id, reactions.arenaId), null, null, null,
                modification.pending, ChatArena.prefix + channel, reactions.id, false, modification.temporaryId)
            store.put(message)
            val last = MessageInfo(message.id, message.text, now, author, null)
            (store.get(ChatRecordArena.arenaId(channel), channel) as? M2ChannelRecord)?.let {
                store.put(it.copy(totalMessages = it.totalMessages + 1, lastMessage = last))
            }
            (store.get(ChatContactsArena.prefix, channel) as? ChatContactRecord)?.let { store.put(it.copy(lastMessage = last)) }
        }
    }

    /**
     * A message's thread, made on its first reply: the thread's channel, contact and bridge records
     * are put into the store and the message takes the thread; a message with a thread keeps it.
     */
    override suspend fun startThread(messageId: String): Ref<M2ChannelRecord> {
        val message = store.allRecords().filterIsInstance<ChannelItemRecord>().single { it.id == messageId }
        message.thread?.let { return it }
        val parent = message.channelId!!
        val id = store.newId()
        val key = threadChatKey(parent, messageId)
        val ext = M2ChannelContactThread(Ref(parent, ChatRecordArena.arenaId(parent)), message.text, messageId, null, message.author, null)
        store.put(M2ChannelRecord(ChatRecordArena.arenaId(id), id, M2ChannelContact(message.text, key, ext), 0, null))
        store.put(ChatContactRecord(id, false, key, ChatContactDetails.Thread(Ref(parent, ChatContactsArena.prefix), message.toMessageInfo(), null, 0),
            ChannelTypeThread().prefix(), null, null, null, aNow))
        store.put(ChatContactBridgeRecord(id, ext = ext, content = M2ChannelContentThread(Ref(messageId, message.arenaId), ext.parent)))
        val thread = Ref<M2ChannelRecord>(id, ChatRecordArena.arenaId(id))
        store.put(message.copy(thread = thread))
        return thread
    }

    /** The data file's search history limit; the stand-in never changes it, so no update follows. */
    override suspend fun searchHistoryLimitUpdates(lifetime: LifetimeSource): InitializedChannel<ChatLimitUpdate, ChatLimitUpdate> =
        InitializedChannel(Channel(), ChatLimitUpdate(store.chatSearchHistoryLimit))

    /** Mentions of reviews: the key of one of the store's projects, MR or CR, and a number. */
    override suspend fun resolvedMentionPatterns(): List<ResolvedMentionPattern> =
        projects().map { ResolvedMentionPattern("\\b${it.key.key}-(MR|CR)-\\d+\\b", true) }

    /** A review mention resolves to the review's key and timeline; one of no review in the store, to null. */
    override suspend fun resolveMention(mention: String): ResolvedMentionData? {
        val (key, number) = parseReviewKey(mention, { key, number, _ -> key to number }, { key, number, _ -> key to number }) ?: return null
        val project = projects().firstOrNull { it.key == key } ?: return null
        val review = store.records(CodeReviewArena.projectArenaId(project.id)).map { it as CodeReviewRecord }.firstOrNull { it.number == number } ?: return null
        return ResolvedMentionData(Navigator.p.project(project.key).review(number).url, review.key ?: mention)
    }

    /** The contact is pinned or unpinned in the store. */
    override suspend fun pin(channel: String, pinned: Boolean) =
        store.put((store.get(ChatContactsArena.prefix, channel) as ChatContactRecord).copy(pinned = pinned))

    /** A conversation of the member and the profiles: its channel, contact and bridge records, keyed by its id. */
    override suspend fun startConversation(profileIds: List<String>, subject: String?): Ref<M2ChannelRecord> {
        val id = store.newId()
        val members = (listOf(memberId) + profileIds).distinct().map { Ref<TD_MemberProfile>(it, PeopleArena.prefix) }
        val content = M2PrivateConversationChannelContent(id, subject, members)
        val channel = M2ChannelRecord(ChatRecordArena.arenaId(id), id, M2ChannelContact(subject.orEmpty(), id, content), 0, null)
        store.put(channel)
        store.put(ChatContactRecord(id, key = id, details = ChatContactDetails.Conversation(members, subject), channelType = content.channelType().prefix(),
            lastMessage = null, unreadStatus = null, readTime = null, subscribedSince = aDateTime(System.currentTimeMillis())))
        store.put(ChatContactBridgeRecord(id, ext = content, content = content))
        return Ref(channel.id, channel.arenaId)
    }

    /** The members that go-to offers for the query; those of a channel given are not left out. */
    override suspend fun peopleForInvite(batchInfo: BatchInfo, query: String, channel: String?): Batch<GoToEverythingProfileData> =
        Finder(store).gotoProfiles(batchInfo, query, false)

    /** The member typing reaches the typing streams of the channel that other connections have open. */
    override suspend fun sendTyping(channel: String) {
        val typing = M2Typing(channel, Ref(memberId, PeopleArena.prefix))
        store.typingStreams.filter { it.chat !== this && channel in it.channels }.forEach { it.events.trySend(typing) }
    }

    override suspend fun subscribeForTyping(lifetime: LifetimeSource, channels: List<String>): ReceiveChannel<M2Typing> =
        store.typingStreams.open(TypingStream(this, channels, Channel(Channel.UNLIMITED)), lifetime).events

    /** The messages that mention the member, the newest first. */
    override suspend fun mentions(batchInfo: BatchInfo): Batch<MessageWithMention> =
        store.allRecords().filterIsInstance<ChannelItemRecord>().filter { it.isMentionedMe(memberId) }.sortedByDescending { it.time }
            .map { MessageWithMention(Ref(it.channelId!!, ChatContactsArena.prefix), Ref(it.id, it.arenaId)) }.batch(batchInfo)

    /** Everything is read: the unread status is cleared. */
    override suspend fun readAll() = store.put(M2UnreadStatus(false, 0))

    private fun projects(): List<PR_Project> = store.records(ProjectArena.prefix).map { it as PR_Project }

    private fun messages(channel: String): List<ChannelItemRecord> =
        store.records(ChatArena.prefix + channel).map { it as ChannelItemRecord }.sortedBy { it.time }
}

/** A typing stream that a connection's chat service opened: the channels it watches and where their typing events go. */
class TypingStream(val chat: Chat, val channels: List<String>, val events: Channel<M2Typing>)
