package circlet.stubs.server

import circlet.client.api.AvatarCropSquare
import circlet.client.api.fields.CustomFieldInputValue
import circlet.common.people.Gender
import circlet.client.api.DTO_ProfileRights
import circlet.client.api.DTO_Rights
import circlet.client.api.DTO_TeamRights
import circlet.client.api.Absence
import circlet.client.api.AbsenceReasonRecord
import circlet.client.api.AbsenceReasonsArena
import circlet.client.api.AbsenceRecord
import circlet.client.api.AbsencesArena
import circlet.client.api.CPrincipal
import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatArena
import circlet.client.api.ChatHistoryRange
import circlet.client.api.ChatModification
import circlet.client.api.ChatRecordArena
import circlet.client.api.ContactDetailsResponse
import circlet.client.api.FeatureFlags
import circlet.client.api.UserStatusBadge
import circlet.client.api.UserStatusService
import circlet.client.api.LoadDirection
import circlet.client.api.M2
import circlet.client.api.M2ChannelRecord
import circlet.client.api.MessageInfo
import circlet.client.api.MessagesRangePosition
import circlet.client.api.NewMessage
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.ChatContactsArena
import circlet.platform.api.KDateTime
import circlet.platform.api.isAfter
import circlet.platform.api.isBefore
import circlet.platform.api.toKDateTime
import circlet.client.api.PR_Project
import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectArena
import circlet.client.api.ProjectIdentifier
import circlet.client.api.ProjectReposArena
import circlet.client.api.ProjectReposRecord
import circlet.client.api.projectArenaId
import circlet.client.api.projectExtensionArenaId
import circlet.code.api.CodeReviewArena
import circlet.code.api.CodeReviewDiscussionCounterArena
import circlet.code.api.CodeReviewListItem
import circlet.code.api.CodeReviewParticipantsArena
import circlet.code.api.CodeReviewRecord
import circlet.code.api.CodeReviewService
import circlet.code.api.CodeReviewState
import circlet.code.api.CodeReviewStateFilter
import circlet.code.api.ReviewSorting
import circlet.code.api.ReviewType
import runtime.batch.Batch
import runtime.batch.BatchInfo
import circlet.client.api.LocationArena
import circlet.client.api.TD_Location
import circlet.client.api.Permissions
import circlet.client.api.Me
import circlet.client.api.MeInfo
import circlet.client.api.PeopleArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileName
import circlet.client.api.TeamDirectory
import circlet.client.api.Todo
import circlet.client.api.TodoAnchor
import circlet.client.api.TodoArena
import circlet.client.api.TodoItemContentText
import circlet.client.api.TodoItemRecord
import circlet.client.api.TodoListArena
import circlet.client.api.TodoListRecord
import circlet.client.api.TodoModification
import circlet.client.api.TodoStatus
import circlet.platform.api.aNow
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KOption
import circlet.platform.api.ARecord
import circlet.platform.api.ATimeZone
import circlet.platform.api.Ref
import circlet.platform.api.services.ArenaEtag
import circlet.platform.api.services.ArenaResponse
import circlet.platform.api.services.FluxService
import circlet.platform.api.services.LoadArenaRequest
import circlet.platform.api.services.RefService
import circlet.platform.api.services.ResolvedRecords
import circlet.platform.api.services.toLongEtag
import runtime.json.JsonObject
import java.lang.reflect.Proxy

/**
 * The services that the dispatcher serves to the member signed in on a connection, by the name
 * their proxies send. Each implements the project's interface; a method the jobs do not call is
 * delegated to [notServed].
 */
fun services(store: Store, memberId: String): Map<String, Any> = mapOf(
    "Me" to MeService(store, memberId),
    "RefService" to Refs(store),
    "FluxService" to Fluxes,
    "TeamDirectory" to Directory(store),
    "Todo" to TodoService(store),
    "FeatureFlags" to Flags(store),
    "Permissions" to Rights(store.rights(memberId)),
    "Absence" to Absences(store),
    "CodeReviewService" to Reviews(store),
    "M2" to Chat(store, memberId),
    "UserStatusService" to Statuses,
)

/** An implementation of T whose every method fails: the stand-in does not serve it. */
inline fun <reified T> notServed(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
    throw UnsupportedOperationException("${T::class.simpleName}.${method.name} is not served by the stand-in")
} as T

class MeService(private val store: Store, private val memberId: String) : Me by notServed() {
    override suspend fun info(): MeInfo = store.me(memberId)
}

class Flags(private val store: Store) : FeatureFlags by notServed() {
    override suspend fun myEnabledFeatureFlagNames(): List<String> = store.featureFlags

    /** The stand-in serves the flags of its data file. */
    override suspend fun hasFeatureFlagsSupport(): Boolean = true
}

/** The member's rights as the data file gives them; the update streams push nothing. */
class Rights(private val rights: MemberRights) : Permissions by notServed() {
    override suspend fun ownPermissions(): DTO_Rights = rights.global
    override suspend fun ownTeamPermissions(): DTO_TeamRights = rights.teams
    override suspend fun ownProfilePermissions(): DTO_ProfileRights = rights.profiles
}

/** Absences the members create, with the reasons of the data file. */
class Absences(private val store: Store) : Absence by notServed() {
    override suspend fun absenceReasons(withArchived: Boolean): List<Ref<AbsenceReasonRecord>> =
        store.records(AbsenceReasonsArena.prefix).filter { withArchived || !it.archived }.map { Ref(it.id, it.arenaId) }

    override suspend fun createAbsence(
        member: String, reason: String, description: String, location: KOption<String>, since: JodaDate, till: JodaDate,
        available: Boolean, icon: String, customFieldValues: List<CustomFieldInputValue>?
    ): Ref<AbsenceRecord> {
        val absence = AbsenceRecord(store.newId(), false, Ref(member, PeopleArena.prefix), icon, Ref(reason, AbsenceReasonsArena.prefix),
            description, since, till, location.value?.let { Ref(it, LocationArena.prefix) }, available, null, null)
        store.put(absence)
        return Ref(absence.id, absence.arenaId)
    }

    override suspend fun memberAbsences(member: String): List<Ref<AbsenceRecord>> =
        store.records(AbsencesArena.prefix).filter { (it as AbsenceRecord).member.id == member }.map { Ref(it.id, it.arenaId) }
}

/** The data file gives no member a status badge. */
object Statuses : UserStatusService by notServed() {
    override suspend fun statuses(clientTimezone: ATimeZone?): List<UserStatusBadge> = emptyList()
}

class Directory(private val store: Store) : TeamDirectory by notServed() {
    /** The locations of the data file; the filters are not applied. */
    override suspend fun locations(query: String, type: String?, withArchived: Boolean): List<Ref<TD_Location>> =
        store.records(LocationArena.prefix).map { Ref(it.id, it.arenaId) }

    /** Changes the names of a member's profile; the other fields stay as they are. */
    override suspend fun updateProfile(
        id: String, username: String?, firstName: String?, lastName: String?, emails: Array<String>?, phones: Array<String>?,
        birthday: KOption<out JodaDate?>, about: String?, gender: KOption<out Gender?>, messengers: Array<String>?, links: Array<String>?,
        notAMember: Boolean?, joined: KOption<out JodaDate?>, left: KOption<out JodaDate?>, leftAt: KOption<out JodaDateTime?>,
        speaksEnglish: Boolean?, pictureAttachmentId: KOption<String?>, avatarCropSquare: KOption<AvatarCropSquare?>,
        customFieldValues: List<CustomFieldInputValue>?
    ): Ref<TD_MemberProfile> {
        val p = store.get(PeopleArena.prefix, id) as TD_MemberProfile
        val name = TD_ProfileName(firstName ?: p.name.firstName, lastName ?: p.name.lastName)
        store.put(TD_MemberProfile(p.id, username ?: p.username, name, p.speaksEnglish, p.smallAvatar, p.avatar, p.profilePicture,
            p.languages, p.archived, p.notAMember, p.joined, p.left, p.leftAt))
        return Ref(id, PeopleArena.prefix)
    }
}

class Refs(private val store: Store) : RefService {
    override suspend fun resolveRecords(refs: List<Ref<out ARecord>>): List<JsonObject> =
        refs.mapNotNull { store.get(it.arenaId, it.id)?.let(store::json) }

    override suspend fun resolveRecordsWithEtags(refs: List<Ref<out ARecord>>): ResolvedRecords =
        ResolvedRecords(resolveRecords(refs), refs.map { it.arenaId }.distinct().map { ArenaEtag(it, store.etag(it).toString()) })

    override suspend fun connectArenas(requests: List<LoadArenaRequest>): List<ArenaResponse> =
        requests.map { update(it.arenaId, it.etag, it.loadFully) }

    override suspend fun updates(arenaId: String, etag: String): ArenaResponse = update(arenaId, etag, false)

    /**
     * An arena loaded fully gets all its records (a client that switches an arena to full loading
     * connects again with its etag); else the records changed since a known etag, none for an
     * unknown (empty) one.
     */
    private fun update(arenaId: String, etag: String, loadFully: Boolean): ArenaResponse.Update {
        val records = if (loadFully) store.records(arenaId) else if (etag.isNotEmpty()) store.changedSince(arenaId, etag.toLongEtag()) else emptyList()
        return ArenaResponse.Update(arenaId, store.etag(arenaId).toString(), records.map(store::json), loadFully)
    }
}

object Fluxes : FluxService {
    override suspend fun terminateFlux(fluxId: String) {}
}

/** The to-do list of the data file (id "0"): items are added, checked and deleted by the client's modifications. */
class TodoService(private val store: Store) : Todo by notServed() {
    override suspend fun applyModifications(modifications: List<TodoModification>) {
        var list = (store.get(TodoListArena.prefix, "0") as TodoListRecord).list
        for (modification in modifications) {
            list = when (modification) {
                is TodoModification.AddNewItem -> {
                    val item = TodoItemRecord(store.newId(), modification.tempId, false, aNow, aNow,
                        TodoItemContentText(modification.text), TodoStatus.Open.name, modification.dueDate)
                    store.put(item)
                    val at = modification.afterItemId?.let { anchor -> list.indexOfFirst { item(it) at anchor } } ?: -1
                    list.take(at + 1) + Ref(item.id, TodoArena.prefix) + list.drop(at + 1)
                }
                is TodoModification.ToggleItemDone -> list.onEach {
                    val r = item(it)
                    if (r at modification.id) store.put(TodoItemRecord(r.id, r.temporaryId, r.archived, r.created, aNow, r.content,
                        (if (modification.done) TodoStatus.Closed else TodoStatus.Open).name, r.dueDate))
                }
                is TodoModification.DeleteItem -> list.filterNot { item(it) at modification.id }
                else -> throw UnsupportedOperationException("${modification::class.simpleName} is not served by the stand-in")
            }
        }
        store.put(TodoListRecord("0", list))
    }

    private fun item(ref: Ref<TodoItemRecord>) = store.get(TodoArena.prefix, ref.id) as TodoItemRecord

    private infix fun TodoItemRecord.at(anchor: TodoAnchor) = id == anchor.id || temporaryId == anchor.tempId
}

/** The code reviews of the data file's projects, listed by project and state; the other filters are not applied. */
class Reviews(private val store: Store) : CodeReviewService by notServed() {
    override suspend fun listReviewsV2(
        batchInfo: BatchInfo, project: ProjectIdentifier?, state: CodeReviewStateFilter?, text: String?, author: ProfileIdentifier?,
        from: JodaDate?, to: JodaDate?, sort: ReviewSorting, reviewer: ProfileIdentifier?, type: ReviewType?, repository: String?,
        participant: ProfileIdentifier?
    ): Batch<CodeReviewListItem> {
        val reviews = reviews(project).filter { state == null || (state == CodeReviewStateFilter.Closed) == (it.state != CodeReviewState.Opened) }
        val offset = batchInfo.offset?.toIntOrNull() ?: 0
        val items = reviews.drop(offset).take(batchInfo.batchSize).map { review ->
            val repositories = store.records(ProjectReposArena.arenaId(review.projectId)).flatMap { (it as ProjectReposRecord).repos.map { repo -> repo.name } }
            CodeReviewListItem(Ref(review.id, review.arenaId), repositories,
                Ref(review.id, CodeReviewParticipantsArena.projectExtensionArenaId(review.projectId)),
                Ref(review.id, CodeReviewDiscussionCounterArena.projectExtensionArenaId(review.projectId)), null,
                Ref(review.projectId, ProjectArena.prefix))
        }
        return Batch((offset + items.size).toString(), reviews.size, items)
    }

    override suspend fun hasReviewsInProject(project: ProjectIdentifier): Boolean = reviews(project).isNotEmpty()

    private fun reviews(project: ProjectIdentifier?): List<CodeReviewRecord> = store.records(ProjectArena.prefix).map { it as PR_Project }
        .filter { project == null || project == ProjectIdentifier.Id(it.id) || project == ProjectIdentifier.Key(it.key.key) }
        .flatMap { store.records(CodeReviewArena.projectArenaId(it.id)) }.map { it as CodeReviewRecord }
}

/**
 * The chat of the data file's channels: their contacts, the messages of a channel by time, and the
 * messages a member posts (a new message is put into the channel's item arena, and the channel and
 * contact records take it as their last message).
 */
class Chat(private val store: Store, private val memberId: String) : M2 by notServed() {
    override suspend fun contacts(batchInfo: BatchInfo, groupId: String): Batch<Ref<ChatContactRecord>> {
        val contacts = store.records(ChatContactsArena.prefix)
        val offset = batchInfo.offset?.toIntOrNull() ?: 0
        val page = contacts.drop(offset).take(batchInfo.batchSize)
        return Batch((offset + page.size).toString(), contacts.size, page.map { Ref(it.id, it.arenaId) })
    }

    override suspend fun contactDetails(channels: List<String>): List<ContactDetailsResponse> =
        store.records(ChatContactsArena.prefix).map { it as ChatContactRecord }.filter { it.id in channels }
            .map { ContactDetailsResponse(it.id, it.details, it.channelType, it.key) }

    override suspend fun load2(channel: String, from: KDateTime?, limit: Int, direction: LoadDirection): ChatHistoryRange {
        val messages = messages(channel)
        val page = when (direction) {
            LoadDirection.Prev -> messages.filter { from == null || it.created.isBefore(from) }.takeLast(limit)
            LoadDirection.Next -> messages.filter { from == null || it.created.isAfter(from) }.take(limit)
        }
        return ChatHistoryRange(page.map { Ref(it.id, it.arenaId) }, null)
    }

    /** The latest messages of the channel, whatever the position. */
    override suspend fun range2(channel: String, position: MessagesRangePosition, limit: Int): ChatHistoryRange =
        ChatHistoryRange(messages(channel).takeLast(limit).map { Ref(it.id, it.arenaId) }, null)

    override suspend fun applyModifications(channel: String, modifications: List<ChatModification>) {
        for (modification in modifications) {
            if (modification !is NewMessage) throw UnsupportedOperationException("${modification::class.simpleName} is not served by the stand-in")
            val member = store.get(PeopleArena.prefix, memberId) as TD_MemberProfile
            val author = CPrincipal(member.username, CUserPrincipalDetails(Ref(member.id, member.arenaId)))
            val now = System.currentTimeMillis()
            val message = ChannelItemRecord(modification.text, null, author, now.toKDateTime(), now, null, null, null, null,
                modification.pending, ChatArena.prefix + channel, store.newId(), false, modification.temporaryId)
            store.put(message)
            val last = MessageInfo(message.id, message.text, now, author, null)
            (store.get(ChatRecordArena.arenaId(channel), channel) as? M2ChannelRecord)?.let {
                store.put(it.copy(totalMessages = it.totalMessages + 1, lastMessage = last))
            }
            (store.get(ChatContactsArena.prefix, channel) as? ChatContactRecord)?.let { store.put(it.copy(lastMessage = last)) }
        }
    }

    override suspend fun checkDelivered(temporaryIds: List<String>): List<Boolean> =
        temporaryIds.map { id -> store.records(ChatContactsArena.prefix).any { contact -> messages(contact.id).any { it.temporaryId == id } } }

    private fun messages(channel: String): List<ChannelItemRecord> =
        store.records(ChatArena.prefix + channel).map { it as ChannelItemRecord }.sortedBy { it.time }
}
