/*
 * Implements the M2 chat API on the client by turning each interface method into a remote call
 * through the ApiService held in __service. Each method packs its arguments into a payload,
 * converts it with jsonObjectNode, and passes it to makeCall or makeCallNotNull under the service
 * name "M2" and the method's own name. Methods that return data also pass a parser that builds the
 * typed result. Four methods open streams instead: they reserve a FluxId, open a receiving channel
 * for it bound to the caller's lifetime, and only then send the subscribing call to "flux/M2".
 */
package circlet.client.api.impl

import circlet.client.api.AllChannelsListEntry
import circlet.client.api.Attachment
import circlet.client.api.AttachmentIn
import circlet.client.api.CPrincipal
import circlet.client.api.ChannelInfoAttachment
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChannelType
import circlet.client.api.ChatHistoryRange
import circlet.client.api.ChatLimitUpdate
import circlet.client.api.ChatMessageIdentifier
import circlet.client.api.ChatModification
import circlet.client.api.CollapseContacts
import circlet.client.api.ContactDetailsResponse
import circlet.client.api.ContactGroup
import circlet.client.api.GoToEverythingProfileData
import circlet.client.api.GoToEverythingTeamData
import circlet.client.api.InitialChannelRef
import circlet.client.api.LoadDirection
import circlet.client.api.M2
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2ChatReader
import circlet.client.api.M2PrivateChannelRecord
import circlet.client.api.M2PublicChannelRecord
import circlet.client.api.M2Typing
import circlet.client.api.MessageForImport
import circlet.client.api.MessageRecipient
import circlet.client.api.MessageWithMention
import circlet.client.api.MessagesRangePosition
import circlet.client.api.NewMessage
import circlet.client.api.ResolvedMentionData
import circlet.client.api.ResolvedMentionPattern
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.client.api.TotalUnread
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.ChatContactsGroupDuplicateInHome
import circlet.client.api.mc.ChatMessage
import circlet.platform.api.FluxId
import circlet.platform.api.InitializedChannel
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDateTime
import circlet.platform.api.PacketMeta
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import circlet.platform.api.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel

import libraries.coroutines.extra.LifetimeSource

import kotlinx.coroutines.channels.ReceiveChannel

import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode
import runtime.x.ColumnSortOrder

/**
 * The proxy keeps no state of its own beyond __service, so every method builds its request from
 * its arguments alone. The fourth argument to the service is true for the plain request-and-reply
 * calls and false for the four flux subscriptions. The fifth argument is null unless a PacketMeta
 * carrying a flux id has to go with the call.
 */
internal class M2Proxy(val __service : ApiService) : M2 {
    /**
     * The optional quick filter, sort column and sort order are passed through as given, including
     * nulls. Nothing here checks them or supplies defaults.
     */
    override suspend fun allChannels(query : String, info : BatchInfo, quickFilter : String?, sortColumn : String?, sortOrder : ColumnSortOrder?) : Batch<AllChannelsListEntry> {
        // The proxy itself is handed to the payload as its first argument. Only some payload
        // constructors in this class take it, and each call site follows its own payload's
        // signature.
        val __request = jsonObjectNode(AllChannelsPayload(this, query, info, quickFilter, sortColumn, sortOrder))
        // makeCallNotNull is used wherever the M2 method's return type is non-nullable. Nullable
        // results, such as those of channel, channelAdmin, findSharedChannel and resolveMention,
        // go through makeCall with a parser instead.
        return __service.makeCallNotNull("M2", "allChannels", __request, true, null, AllChannelsParser)
    }
    
    /**
     * No parser is given, so nothing is read from the reply and the method returns once the
     * service call does. unfurlLinks may be null and is sent unchanged.
     */
    override suspend fun alterMessage(channel : String, message : ChatMessageIdentifier, content : ChatMessage, unfurlLinks : Boolean?) {
        val __request = jsonObjectNode(AlterMessagePayload(this, channel, message, content, unfurlLinks))
        __service.makeCall("M2", "alterMessage", __request, true, null)
    }
    
    /**
     * The modifications list is sent in one call in the order the caller gives. An empty list is
     * still sent.
     */
    override suspend fun applyModifications(channel : String, modifications : List<ChatModification>) {
        val __request = jsonObjectNode(ApplyModificationsPayload(this, channel, modifications))
        __service.makeCall("M2", "applyModifications", __request, true, null)
    }
    
    override suspend fun archiveChannel(channelId : String) {
        val __request = jsonObjectNode(ArchiveChannelPayload(channelId))
        __service.makeCall("M2", "archiveChannel", __request, true, null)
    }
    
    override suspend fun attachments(channel : String, batchInfo : BatchInfo) : Batch<ChannelInfoAttachment> {
        val __request = jsonObjectNode(AttachmentsPayload(this, channel, batchInfo))
        return __service.makeCallNotNull("M2", "attachments", __request, true, null, AttachmentsParser)
    }
    
    override suspend fun changeChannelIcon(channel : String, icon : String?) {
        val __request = jsonObjectNode(M2ProxyChangeChannelIconPayload(channel, icon))
        __service.makeCall("M2", "changeChannelIcon", __request, true, null)
    }
    
    /**
     * The return type is nullable, so the reply goes through makeCall with a parser and a null
     * result reaches the caller as null.
     */
    override suspend fun channel(key : String) : Ref<M2ChannelRecord>? {
        val __request = jsonObjectNode(M2ProxyChannelPayload(key))
        return __service.makeCall("M2", "channel", __request, true, null, M2ProxyChannelParser)
    }
    
    override suspend fun channelAdmin(channel : String) : CPrincipal? {
        val __request = jsonObjectNode(M2ProxyChannelAdminPayload(channel))
        return __service.makeCall("M2", "channelAdmin", __request, true, null, M2ProxyChannelAdminParser)
    }
    
    /**
     * The parsed list of booleans is returned as is. Nothing here compares its length or order
     * against temporaryIds.
     */
    override suspend fun checkDelivered(temporaryIds : List<String>) : List<Boolean> {
        val __request = jsonObjectNode(M2ProxyCheckDeliveredPayload(temporaryIds))
        return __service.makeCallNotNull("M2", "checkDelivered", __request, true, null, M2ProxyCheckDeliveredParser)
    }
    
    override suspend fun checkMessageExists(key : String, messageId : String) : Boolean {
        val __request = jsonObjectNode(M2ProxyCheckMessageExistsPayload(key, messageId))
        return __service.makeCallNotNull("M2", "checkMessageExists", __request, true, null, M2ProxyCheckMessageExistsParser)
    }
    
    override suspend fun collapseContacts(collapse : CollapseContacts) {
        val __request = jsonObjectNode(M2ProxyCollapseContactsPayload(this, collapse))
        __service.makeCall("M2", "collapseContacts", __request, true, null)
    }
    
    override suspend fun collapsePinned(collapse : Boolean) {
        val __request = jsonObjectNode(M2ProxyCollapsePinnedPayload(collapse))
        __service.makeCall("M2", "collapsePinned", __request, true, null)
    }
    
    override suspend fun contactDetails(channels : List<String>) : List<ContactDetailsResponse> {
        val __request = jsonObjectNode(M2ProxyContactDetailsPayload(channels))
        return __service.makeCallNotNull("M2", "contactDetails", __request, true, null, M2ProxyContactDetailsParser)
    }
    
    /**
     * groupId is required, and the batch holds references to contact records rather than the
     * records themselves.
     */
    override suspend fun contacts(batchInfo : BatchInfo, groupId : String) : Batch<Ref<ChatContactRecord>> {
        val __request = jsonObjectNode(M2ProxyContactsPayload(this, batchInfo, groupId))
        return __service.makeCallNotNull("M2", "contacts", __request, true, null, M2ProxyContactsParser)
    }
    
    override suspend fun convertConversationToPrivateChannel(channelId : String, channelName : String) : Ref<M2ChannelRecord> {
        val __request = jsonObjectNode(M2ProxyConvertConversationPayload(channelId, channelName))
        return __service.makeCallNotNull("M2", "convertConversationToPrivateChannel", __request, true, null, M2ProxyConvertConversationParser)
    }
    
    override suspend fun deleteChannel(channelId : String) {
        val __request = jsonObjectNode(DeleteChannelPayload(channelId))
        __service.makeCall("M2", "deleteChannel", __request, true, null)
    }
    
    override suspend fun deleteMessage(channel : String, id : ChatMessageIdentifier) {
        val __request = jsonObjectNode(DeleteMessagePayload(this, channel, id))
        __service.makeCall("M2", "deleteMessage", __request, true, null)
    }
    
    override suspend fun duplicateInHome(groupId : String, value : ChatContactsGroupDuplicateInHome) {
        val __request = jsonObjectNode(DuplicateInHomePayload(this, groupId, value))
        __service.makeCall("M2", "duplicateInHome", __request, true, null)
    }
    
    override suspend fun editMessage(channel : String, text : String, id : String) {
        val __request = jsonObjectNode(EditMessagePayload(channel, text, id))
        __service.makeCall("M2", "editMessage", __request, true, null)
    }
    
    /**
     * files reuses ImagesPayload and ImagesParser, the same pair used by images and videos. Only
     * the method name sent to the server tells these three requests apart.
     */
    override suspend fun files(channel : String, batchInfo : BatchInfo) : Batch<ChannelInfoAttachment> {
        val __request = jsonObjectNode(ImagesPayload(this, channel, batchInfo))
        return __service.makeCallNotNull("M2", "files", __request, true, null, ImagesParser)
    }
    
    /**
     * Looks a channel up by name and returns null when the parsed reply is null. This differs from
     * the resolve methods, which use makeCallNotNull.
     */
    override suspend fun findSharedChannel(name : String) : Ref<M2ChannelRecord>? {
        val __request = jsonObjectNode(FindSharedChannelPayload(name))
        return __service.makeCall("M2", "findSharedChannel", __request, true, null, FindSharedChannelParser)
    }
    
    /**
     * getTotalUnread and getTotalUnreadMentions build the same GetTotalUnreadPayload from a
     * JodaDateTime and share TotalUnreadParser. They differ only in the method name sent.
     */
    override suspend fun getTotalUnread(channel : String, readTime : JodaDateTime?) : TotalUnread {
        val __request = jsonObjectNode(GetTotalUnreadPayload(channel, readTime))
        return __service.makeCallNotNull("M2", "getTotalUnread", __request, true, null, TotalUnreadParser)
    }
    
    override suspend fun getTotalUnreadMentions(channel : String, readTime : JodaDateTime?) : TotalUnread {
        val __request = jsonObjectNode(GetTotalUnreadPayload(channel, readTime))
        return __service.makeCallNotNull("M2", "getTotalUnreadMentions", __request, true, null, TotalUnreadParser)
    }
    
    override suspend fun hide(channel : String, hidden : Boolean) {
        val __request = jsonObjectNode(HidePayload(channel, hidden))
        __service.makeCall("M2", "hide", __request, true, null)
    }
    
    override suspend fun hideGroup(groupId : String, hide : Boolean) {
        val __request = jsonObjectNode(HideGroupPayload(groupId, hide))
        __service.makeCall("M2", "hideGroup", __request, true, null)
    }
    
    override suspend fun hideTabLabels(hide : Boolean) {
        val __request = jsonObjectNode(HideTabLabelsPayload(hide))
        __service.makeCall("M2", "hideTabLabels", __request, true, null)
    }
    
    /**
     * Same payload and parser as files and videos; the name "images" is what selects this request.
     */
    override suspend fun images(channel : String, batchInfo : BatchInfo) : Batch<ChannelInfoAttachment> {
        val __request = jsonObjectNode(ImagesPayload(this, channel, batchInfo))
        return __service.makeCallNotNull("M2", "images", __request, true, null, ImagesParser)
    }
    
    /**
     * The name is escaped with backticks because import is a Kotlin keyword. The string sent to
     * the server is the plain "import", and the reply is parsed into a list of strings.
     */
    override suspend fun `import`(channelId : String, messages : List<MessageForImport>) : List<String> {
        val __request = jsonObjectNode(ImportPayload(this, channelId, messages))
        return __service.makeCallNotNull("M2", "import", __request, true, null, ImportParser)
    }
    
    override suspend fun invite(channel : String, members : List<String>) {
        val __request = jsonObjectNode(InvitePayload(channel, members))
        __service.makeCall("M2", "invite", __request, true, null)
    }
    
    override suspend fun inviteTeam(channel : String, team : String) {
        val __request = jsonObjectNode(InviteTeamPayload(channel, team))
        __service.makeCall("M2", "inviteTeam", __request, true, null)
    }
    
    /**
     * The answer comes back as a parsed Boolean and is returned without being cached. Each call
     * asks the server again.
     */
    override suspend fun isChannelNameFree(name : String) : Boolean {
        val __request = jsonObjectNode(IsChannelNameFreePayload(name))
        return __service.makeCallNotNull("M2", "isChannelNameFree", __request, true, null, IsChannelNameFreeParser)
    }
    
    /**
     * Each Pair in topChannelEtags is sent in the caller's order. The reply is parsed into a list
     * of strings and returned unchanged.
     */
    override suspend fun latestState(readersEtag : String, topChannelEtags : List<Pair<String, String>>) : List<String> {
        val __request = jsonObjectNode(LatestStatePayload(this, readersEtag, topChannelEtags))
        return __service.makeCallNotNull("M2", "latestState", __request, true, null, LatestStateParser)
    }
    
    override suspend fun links(channel : String, batchInfo : BatchInfo) : Batch<ChannelInfoAttachment> {
        val __request = jsonObjectNode(M2ProxyLinksPayload(this, channel, batchInfo))
        return __service.makeCallNotNull("M2", "links", __request, true, null, LinksParser)
    }
    
    /**
     * load, load2 and load3 send the same four arguments under different method names. load
     * returns a flat list of item refs, load2 and load3 return a ChatHistoryRange, and load3 takes
     * its start time as JodaDateTime rather than KDateTime. A null from is passed through, and
     * limit is not checked here, so zero or negative values reach the server unchanged.
     */
    override suspend fun load(channel : String, from : KDateTime?, limit : Int, direction : LoadDirection) : List<Ref<ChannelItemRecord>> {
        val __request = jsonObjectNode(M2ProxyLoadPayload(this, channel, from, limit, direction))
        return __service.makeCallNotNull("M2", "load", __request, true, null, M2ProxyLoadParser)
    }
    
    override suspend fun load2(channel : String, from : KDateTime?, limit : Int, direction : LoadDirection) : ChatHistoryRange {
        val __request = jsonObjectNode(M2ProxyLoad2Payload(this, channel, from, limit, direction))
        return __service.makeCallNotNull("M2", "load2", __request, true, null, M2ProxyLoad2Parser)
    }
    
    override suspend fun load3(channel : String, from : JodaDateTime?, limit : Int, direction : LoadDirection) : ChatHistoryRange {
        val __request = jsonObjectNode(M2ProxyLoad3Payload(this, channel, from, limit, direction))
        return __service.makeCallNotNull("M2", "load3", __request, true, null, M2ProxyLoad3Parser)
    }
    
    /**
     * Paging is driven entirely by batchInfo. The proxy sends no other filter.
     */
    override suspend fun mentions(batchInfo : BatchInfo) : Batch<MessageWithMention> {
        val __request = jsonObjectNode(M2ProxyMentionsPayload(this, batchInfo))
        return __service.makeCallNotNull("M2", "mentions", __request, true, null, M2ProxyMentionsParser)
    }
    
    /**
     * Both the channel to move and the channel it should follow are sent as plain strings,
     * unchecked.
     */
    override suspend fun movePinned(channel : String, afterChannelId : String) {
        val __request = jsonObjectNode(M2ProxyMovePinnedPayload(channel, afterChannelId))
        __service.makeCall("M2", "movePinned", __request, true, null)
    }
    
    /**
     * Opens a server push stream rather than waiting for a single reply. The returned
     * ReceiveChannel yields each pushed packet parsed into a Ref<ChannelItemRecord>, and the
     * channel is tied to the lifetime passed in.
     */
    override suspend fun notifications(lifetime : LifetimeSource) : ReceiveChannel<Ref<ChannelItemRecord>> {
        // M2ProxyNotificationsPayload is used as an object, not constructed, because this call
        // carries no arguments.
        val __request = jsonObjectNode(M2ProxyNotificationsPayload)
        // The flux id joins the service and method names with __service.nextId(), for example
        // "M2::notifications/" followed by that id. Successive subscriptions are therefore told
        // apart only by the value nextId returns.
        val fluxId = FluxId<Ref<ChannelItemRecord>>("M2::notifications/" + __service.nextId())
        // Each packet gets a fresh CallContext, which is used to parse its payload and is returned
        // with the value in a ParseResult, so no context is shared across packets. This channel is
        // set up before the subscribing call below is sent.
        val __response = fluxId.channel(__service, lifetime) { packet -> val context = CallContext(__service); ParseResult(parse_Ref_ChannelItemRecord(packet.payload, context), context) }
        // Sent to "flux/M2" with false where plain calls pass true, and with PacketMeta carrying
        // the flux id that ties this call to the channel opened above. The call's own reply is not
        // read.
        __service.makeCall("flux/M2", "notifications", __request, false, PacketMeta(fluxId = fluxId.fluxId))
        // The channel is returned only after the subscribing call has been made. If makeCall
        // throws, the caller never receives the channel.
        return __response
    }
    
    /**
     * channel may be null and is passed through. The same shape is used by teamForInvite, which
     * returns team data instead of profiles.
     */
    override suspend fun peopleForInvite(batchInfo : BatchInfo, query : String, channel : String?) : Batch<GoToEverythingProfileData> {
        val __request = jsonObjectNode(M2ProxyPeopleForInvitePayload(this, batchInfo, query, channel))
        return __service.makeCallNotNull("M2", "peopleForInvite", __request, true, null, M2ProxyPeopleForInviteParser)
    }
    
    override suspend fun pin(channel : String, pinned : Boolean) {
        val __request = jsonObjectNode(M2ProxyPinPayload(channel, pinned))
        __service.makeCall("M2", "pin", __request, true, null)
    }
    
    override suspend fun pinMessage(channel : String, id : String, pin : Boolean) {
        val __request = jsonObjectNode(M2ProxyPinMessagePayload(channel, id, pin))
        __service.makeCall("M2", "pinMessage", __request, true, null)
    }
    
    /**
     * group may be null. The reply is a plain list, not a Batch, so there is no paging here.
     */
    override suspend fun pinnedContacts(group : ContactGroup?) : List<Ref<M2ChatReader>> {
        val __request = jsonObjectNode(M2ProxyPinnedContactsPayload(this, group))
        return __service.makeCallNotNull("M2", "pinnedContacts", __request, true, null, M2ProxyPinnedContactsParser)
    }
    
    /**
     * All draft fields are sent in one payload. version is a Long and clientTag may be null, and
     * neither is checked here.
     */
    override suspend fun postDraft(tag : String, version : Long, clientTag : String?, channel : String, text : String, attachments : List<Attachment>) {
        val __request = jsonObjectNode(M2ProxyPostDraftPayload(this, tag, version, clientTag, channel, text, attachments))
        __service.makeCall("M2", "postDraft", __request, true, null)
    }
    
    override suspend fun processMentionInvite(message : String, invite : Boolean) {
        val __request = jsonObjectNode(M2ProxyProcessMentionInvitePayload(message, invite))
        __service.makeCall("M2", "processMentionInvite", __request, true, null)
    }
    
    /**
     * range returns a flat list of item refs. range2 sends the same arguments through RangePayload
     * and RangeParser and returns a ChatHistoryRange.
     */
    override suspend fun range(channel : String, position : MessagesRangePosition, limit : Int) : List<Ref<ChannelItemRecord>> {
        val __request = jsonObjectNode(M2ProxyRangePayload(this, channel, position, limit))
        return __service.makeCallNotNull("M2", "range", __request, true, null, M2ProxyRangeParser)
    }
    
    override suspend fun range2(channel : String, position : MessagesRangePosition, limit : Int) : ChatHistoryRange {
        val __request = jsonObjectNode(RangePayload(this, channel, position, limit))
        return __service.makeCallNotNull("M2", "range2", __request, true, null, RangeParser)
    }
    
    /**
     * read takes a KDateTime and needs the proxy in its payload, while readChannel takes a
     * JodaDateTime and does not. readMessage takes a single message id, and readAll sends an
     * argument-less payload object.
     */
    override suspend fun read(channel : String, lastEtag : KDateTime) {
        val __request = jsonObjectNode(ReadPayload(this, channel, lastEtag))
        __service.makeCall("M2", "read", __request, true, null)
    }
    
    /**
     * ReadAllPayload is used as an object because the call has no arguments.
     */
    override suspend fun readAll() {
        val __request = jsonObjectNode(ReadAllPayload)
        __service.makeCall("M2", "readAll", __request, true, null)
    }
    
    override suspend fun readChannel(channel : String, messageTime : JodaDateTime) {
        val __request = jsonObjectNode(ReadChannelPayload(channel, messageTime))
        __service.makeCall("M2", "readChannel", __request, true, null)
    }
    
    override suspend fun readMessage(messageId : String) {
        val __request = jsonObjectNode(ReadMessagePayload(messageId))
        __service.makeCall("M2", "readMessage", __request, true, null)
    }
    
    override suspend fun readers(batchInfo : BatchInfo) : Batch<Ref<M2ChatReader>> {
        val __request = jsonObjectNode(ReadersPayload(this, batchInfo))
        return __service.makeCallNotNull("M2", "readers", __request, true, null, ReadersParser)
    }
    
    /**
     * excludeHidden and excludePinned are required, while newMode and group are nullable and sent
     * as given.
     */
    override suspend fun recentContacts(batchInfo : BatchInfo, excludeHidden : Boolean, excludePinned : Boolean, newMode : Boolean?, group : ContactGroup?) : Batch<Ref<M2ChatReader>> {
        val __request = jsonObjectNode(RecentContactsPayload(this, batchInfo, excludeHidden, excludePinned, newMode, group))
        return __service.makeCallNotNull("M2", "recentContacts", __request, true, null, RecentContactsParser)
    }
    
    override suspend fun remove(channel : String, member : String) {
        val __request = jsonObjectNode(RemovePayload(channel, member))
        __service.makeCall("M2", "remove", __request, true, null)
    }
    
    override suspend fun removeTeam(channel : String, team : String) {
        val __request = jsonObjectNode(M2ProxyRemoveTeamPayload(channel, team))
        __service.makeCall("M2", "removeTeam", __request, true, null)
    }
    
    override suspend fun renameChannel(channel : String, name : String) {
        val __request = jsonObjectNode(M2ProxyRenameChannelPayload(channel, name))
        __service.makeCall("M2", "renameChannel", __request, true, null)
    }
    
    /**
     * resolveA2PChannel and resolveP2PChannel both use makeCallNotNull and expect a channel ref
     * back. resolveMention, by contrast, may yield null.
     */
    override suspend fun resolveA2PChannel(application : String) : Ref<M2ChannelRecord> {
        val __request = jsonObjectNode(M2ProxyResolveA2PChannelPayload(application))
        return __service.makeCallNotNull("M2", "resolveA2PChannel", __request, true, null, M2ProxyResolveA2PChannelParser)
    }
    
    override suspend fun resolveMention(mention : String) : ResolvedMentionData? {
        val __request = jsonObjectNode(M2ProxyResolveMentionPayload(mention))
        return __service.makeCall("M2", "resolveMention", __request, true, null, M2ProxyResolveMentionParser)
    }
    
    override suspend fun resolveP2PChannel(profile : String) : Ref<M2ChannelRecord> {
        val __request = jsonObjectNode(M2ProxyResolveP2PChannelPayload(profile))
        return __service.makeCallNotNull("M2", "resolveP2PChannel", __request, true, null, M2ProxyResolveP2PChannelParser)
    }
    
    /**
     * Takes no arguments, so the payload is an object, and the whole pattern list comes back in
     * one reply.
     */
    override suspend fun resolvedMentionPatterns() : List<ResolvedMentionPattern> {
        val __request = jsonObjectNode(M2ProxyResolvedMentionPatternsPayload)
        return __service.makeCallNotNull("M2", "resolvedMentionPatterns", __request, true, null, M2ProxyResolvedMentionPatternsParser)
    }
    
    override suspend fun restoreArchivedChannel(channelId : String) {
        val __request = jsonObjectNode(M2ProxyRestoreArchivedChannelPayload(channelId))
        __service.makeCall("M2", "restoreArchivedChannel", __request, true, null)
    }
    
    /**
     * Like notifications, but the subscribing call also returns a first ChatLimitUpdate, parsed by
     * M2ProxySearchHistoryLimitUpdatesInitial. The result pairs that initial value with the stream
     * in an InitializedChannel.
     */
    override suspend fun searchHistoryLimitUpdates(lifetime : LifetimeSource) : InitializedChannel<ChatLimitUpdate, ChatLimitUpdate> {
        val __request = jsonObjectNode(M2ProxySearchHistoryLimitUpdatesPayload)
        val fluxId = FluxId<ChatLimitUpdate>("M2::searchHistoryLimitUpdates/" + __service.nextId())
        // The stream's parser builds a fresh CallContext per packet, and it is registered before
        // the call below so that the channel exists when the subscription is sent.
        val channel = fluxId.channel(__service, lifetime) { packet -> val context = CallContext(__service); ParseResult(parse_ChatLimitUpdate(packet.payload, context), context) }
        // Unlike notifications, this flux call's reply is read, through makeCallNotNull, and
        // becomes the initial value.
        val __response = __service.makeCallNotNull("flux/M2", "searchHistoryLimitUpdates", __request, false, PacketMeta(fluxId = fluxId.fluxId), M2ProxySearchHistoryLimitUpdatesInitial)
        return InitializedChannel(channel, __response)
    }
    
    /**
     * sendMessage, sendMessage2, sendMessageHttp and sendMessages each parse the created item refs
     * with their own parser. temporaryId is optional and is sent unchanged when null.
     */
    override suspend fun sendMessage(channel : String, text : String, pending : Boolean, temporaryId : String?) : Ref<ChannelItemRecord> {
        val __request = jsonObjectNode(M2ProxySendMessagePayload(channel, text, pending, temporaryId))
        return __service.makeCallNotNull("M2", "sendMessage", __request, true, null, M2ProxySendMessageParser)
    }
    
    /**
     * recipient and content are structured values, so this payload takes the proxy as well.
     * unfurlLinks, attachments and externalId may all be null.
     */
    override suspend fun sendMessage2(recipient : MessageRecipient, content : ChatMessage, unfurlLinks : Boolean?, attachments : List<AttachmentIn>?, externalId : String?) : Ref<ChannelItemRecord> {
        val __request = jsonObjectNode(M2ProxySendMessage2Payload(this, recipient, content, unfurlLinks, attachments, externalId))
        return __service.makeCallNotNull("M2", "sendMessage2", __request, true, null, M2ProxySendMessage2Parser)
    }
    
    override suspend fun sendMessageHttp(channelId : String, text : String, temporaryId : String?) : Ref<ChannelItemRecord> {
        val __request = jsonObjectNode(M2ProxySendMessageHttpPayload(channelId, text, temporaryId))
        return __service.makeCallNotNull("M2", "sendMessageHttp", __request, true, null, M2ProxySendMessageHttpParser)
    }
    
    /**
     * The whole list is sent in one call, with an optional time, and a list of refs comes back.
     * Nothing here matches the reply's length to messages.
     */
    override suspend fun sendMessages(channel : String, messages : List<NewMessage>, time : KDateTime?) : List<Ref<ChannelItemRecord>> {
        val __request = jsonObjectNode(M2ProxySendMessagesPayload(this, channel, messages, time))
        return __service.makeCallNotNull("M2", "sendMessages", __request, true, null, M2ProxySendMessagesParser)
    }
    
    /**
     * Only the channel id is sent, and nothing is read back.
     */
    override suspend fun sendTyping(channel : String) {
        val __request = jsonObjectNode(M2ProxySendTypingPayload(channel))
        __service.makeCall("M2", "sendTyping", __request, true, null)
    }
    
    /**
     * profileIds is sent as given, and subject may be null.
     */
    override suspend fun startConversation(profileIds : List<String>, subject : String?) : Ref<M2ChannelRecord> {
        val __request = jsonObjectNode(M2ProxyStartConversationPayload(profileIds, subject))
        return __service.makeCallNotNull("M2", "startConversation", __request, true, null, M2ProxyStartConversationParser)
    }
    
    /**
     * startPrivateChannel and startPublicChannel take the same name and description. They return
     * refs typed to the private and the public channel record respectively.
     */
    override suspend fun startPrivateChannel(name : String, description : String) : Ref<M2PrivateChannelRecord> {
        val __request = jsonObjectNode(StartPrivateChannelPayload(name, description))
        return __service.makeCallNotNull("M2", "startPrivateChannel", __request, true, null, M2ProxyStartPrivateChannelParser)
    }
    
    override suspend fun startPublicChannel(name : String, description : String) : Ref<M2PublicChannelRecord> {
        val __request = jsonObjectNode(StartPublicChannelPayload(name, description))
        return __service.makeCallNotNull("M2", "startPublicChannel", __request, true, null, StartPublicChannelParser)
    }
    
    override suspend fun startThread(messageId : String) : Ref<M2ChannelRecord> {
        val __request = jsonObjectNode(StartThreadPayload(messageId))
        return __service.makeCallNotNull("M2", "startThread", __request, true, null, StartThreadParser)
    }
    
    /**
     * Follows the same three steps as notifications: it names a FluxId, opens the channel with a
     * per-packet CallContext, then sends the subscription. Here the payload also carries the list
     * of channels to watch.
     */
    override suspend fun subscribeForTyping(lifetime : LifetimeSource, channels : List<String>) : ReceiveChannel<M2Typing> {
        val __request = jsonObjectNode(SubscribeForTypingPayload(channels))
        val fluxId = FluxId<M2Typing>("M2::subscribeForTyping/" + __service.nextId())
        // The channel is created before the subscribing call, and each packet is parsed into
        // M2Typing.
        val __response = fluxId.channel(__service, lifetime) { packet -> val context = CallContext(__service); ParseResult(parse_M2Typing(packet.payload, context), context) }
        // The reply to this flux call is not read. Only the PacketMeta flux id links it to the
        // channel above.
        __service.makeCall("flux/M2", "subscribeForTyping", __request, false, PacketMeta(fluxId = fluxId.fluxId))
        return __response
    }
    
    /**
     * subscribers selects the target by a ChannelType plus a target string, while subscribers2
     * takes a channel id directly. Both return paged profile refs.
     */
    override suspend fun subscribers(batchInfo : BatchInfo, query : String, type : ChannelType, target : String) : Batch<Ref<TD_MemberProfile>> {
        val __request = jsonObjectNode(SubscribersPayload(this, batchInfo, query, type, target))
        return __service.makeCallNotNull("M2", "subscribers", __request, true, null, SubscribersParser)
    }
    
    override suspend fun subscribers2(batchInfo : BatchInfo, query : String, channelId : String) : Batch<Ref<TD_MemberProfile>> {
        val __request = jsonObjectNode(Subscribers2Payload(this, batchInfo, query, channelId))
        return __service.makeCallNotNull("M2", "subscribers2", __request, true, null, Subscribers2Parser)
    }
    
    override suspend fun teamForInvite(batchInfo : BatchInfo, query : String, channel : String?) : Batch<GoToEverythingTeamData> {
        val __request = jsonObjectNode(TeamForInvitePayload(this, batchInfo, query, channel))
        return __service.makeCallNotNull("M2", "teamForInvite", __request, true, null, TeamForInviteParser)
    }
    
    /**
     * Returns paged team refs for a channel. Unlike teamForInvite, the channel here is required.
     */
    override suspend fun teamSubscribers(batchInfo : BatchInfo, query : String, channel : String) : Batch<Ref<TD_Team>> {
        val __request = jsonObjectNode(TeamSubscribersPayload(this, batchInfo, query, channel))
        return __service.makeCallNotNull("M2", "teamSubscribers", __request, true, null, TeamSubscribersParser)
    }
    
    /**
     * totalUnread requires a KDateTime readTime, while totalUnreadMentions accepts null. Both
     * payloads take the proxy, and both replies go through TotalUnreadParser.
     */
    override suspend fun totalUnread(channel : String, readTime : KDateTime) : TotalUnread {
        val __request = jsonObjectNode(TotalUnreadPayload(this, channel, readTime))
        return __service.makeCallNotNull("M2", "totalUnread", __request, true, null, TotalUnreadParser)
    }
    
    override suspend fun totalUnreadMentions(channel : String, readTime : KDateTime?) : TotalUnread {
        val __request = jsonObjectNode(TotalUnreadMentionsPayload(this, channel, readTime))
        return __service.makeCallNotNull("M2", "totalUnreadMentions", __request, true, null, TotalUnreadParser)
    }
    
    /**
     * updateConversationSubject addresses a conversation by channelId, while updateDescription
     * addresses a shared channel. Both return nothing.
     */
    override suspend fun updateConversationSubject(channelId : String, subject : String) {
        val __request = jsonObjectNode(UpdateConversationSubjectPayload(channelId, subject))
        __service.makeCall("M2", "updateConversationSubject", __request, true, null)
    }
    
    override suspend fun updateDescription(sharedChannel : String, description : String) {
        val __request = jsonObjectNode(UpdateDescriptionPayload(sharedChannel, description))
        __service.makeCall("M2", "updateDescription", __request, true, null)
    }
    
    /**
     * Same payload and parser as files and images; only the method name "videos" differs.
     */
    override suspend fun videos(channel : String, batchInfo : BatchInfo) : Batch<ChannelInfoAttachment> {
        val __request = jsonObjectNode(ImagesPayload(this, channel, batchInfo))
        return __service.makeCallNotNull("M2", "videos", __request, true, null, ImagesParser)
    }
    
    /**
     * Streams Ref<M2ChannelRecord> values, but the initial value returned by the call itself has a
     * different type, InitialChannelRef, parsed by WaitForChannelInitial. Both are returned
     * together as an InitializedChannel.
     */
    override suspend fun waitForChannel(lifetime : LifetimeSource, key : String) : InitializedChannel<Ref<M2ChannelRecord>, InitialChannelRef> {
        val __request = jsonObjectNode(WaitForChannelPayload(key))
        val fluxId = FluxId<Ref<M2ChannelRecord>>("M2::waitForChannel/" + __service.nextId())
        // The channel is opened before the call is sent, with a fresh CallContext for each packet.
        val channel = fluxId.channel(__service, lifetime) { packet -> val context = CallContext(__service); ParseResult(parse_Ref_M2ChannelRecord(packet.payload, context), context) }
        val __response = __service.makeCallNotNull("flux/M2", "waitForChannel", __request, false, PacketMeta(fluxId = fluxId.fluxId), WaitForChannelInitial)
        return InitializedChannel(channel, __response)
    }
    
    /**
     * Runs once for every proxy constructed, so each new instance registers again with the same
     * service.
     */
    init {
        // The version literal is passed unchanged for the "M2" service name, and nothing in this
        // class reads it back.
        __service.registerVersion("M2", "626c3ca9ec357a67a5ecc394aa86effc2467911a")
    }
}
