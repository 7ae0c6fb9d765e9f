package circlet.stubs.server

import circlet.client.api.DTO_ProfileRights
import circlet.client.api.DTO_Rights
import circlet.client.api.DTO_ServiceFullRights
import circlet.client.api.DTO_TeamRights
import circlet.client.api.GitFile
import circlet.client.api.GoToTag
import circlet.client.api.MeInfo
import circlet.client.api.OrgDomainDTO
import circlet.client.api.Tier
import circlet.client.api.td.TD_WorkingDays
import circlet.client.api.UserStatusBadge
import circlet.client.api.UserStatusUpdate
import circlet.client.api.PeopleArena
import circlet.client.api.ProfileIdentifier
import circlet.client.api.SearchAreaModel
import circlet.client.api.TD_LocationMap
import circlet.client.api.TD_MemberProfile
import circlet.client.api.mc.MenuExtensionDetail
import circlet.client.api.mc.MenuExtensions
import circlet.client.api.fields.EnumValueData
import circlet.client.api.impl.parseNode
import circlet.code.api.GoToEverythingCommitInfo
import circlet.code.api.ReviewChangeIdentifier
import circlet.code.api.ReviewChangeReadingState
import circlet.client.api.impl.toNode
import circlet.platform.api.ARecord
import circlet.platform.api.CallContextImpl
import circlet.platform.api.JodaDateTime
import circlet.platform.api.aDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.client.serializeTombstone
import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.JsonObject
import runtime.json.jackson
import runtime.json.wrap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.full.starProjectedType
import kotlin.reflect.typeOf

/**
 * The stand-in's in-memory data, seeded from the data file: the records of each arena with the etag
 * of their last change (one counter for all arenas), and each member's own settings (MeInfo).
 */
class Store(data: JsonNode, private val registry: ExtendableSerializationRegistry) {
    private class Entry(val record: ARecord, val etag: Long, val removed: Boolean = false)

    private val arenas = LinkedHashMap<String, LinkedHashMap<String, Entry>>()
    private var lastEtag = 0L
    private var lastId = 0L
    private val me = HashMap<String, MeInfo>()
    private val rights = HashMap<String, MemberRights>()

    /** The names of the feature flags enabled for every member, and whether the server has feature flags. */
    val featureFlags: List<String> = data["featureFlags"].map { it.asText() }
    val featureFlagsSupport: Boolean = data["featureFlagsSupport"].asBoolean()

    /** The date before which the chat's history lies past the search history limit. */
    val chatSearchHistoryLimit: JodaDateTime = aDateTime(data["chatSearchHistoryLimit"].asText())

    /** The members' status badges, by member id. */
    val statuses: MutableMap<String, UserStatusBadge> = ConcurrentHashMap(
        (parseNode(typeOf<List<UserStatusBadge>>(), data["statuses"], CallContextImpl(registry, null)) as List<UserStatusBadge>).associateBy { it.userId })

    /** Each member's working-day schedules, and the organization's domain aliases. */
    val workingDays = parseNode(typeOf<Map<String, List<TD_WorkingDays>>>(), data["workingDays"], CallContextImpl(registry, null)) as Map<String, List<TD_WorkingDays>>
    val domains = parseNode(typeOf<List<OrgDomainDTO>>(), data["domains"], CallContextImpl(registry, null)) as List<OrgDomainDTO>

    /** The names of the rights that roles are made of (the project's Right objects). */
    val roleRights: List<String> = data["roleRights"].map { it.asText() }

    /** The free tier's limits: the applications it allows and the chat messages it keeps searchable. */
    val freeApplications: Int = data["freeTier"]["applications"].asInt()
    val freeSearchHistory: Int = data["freeTier"]["searchHistory"].asInt()

    /** The organization's billing tier: the free one; only a test's own call sets another. */
    @Volatile
    var tier = Tier.Free

    /** The locations' maps by id; a map stays when its location drops it, so that it can be given back. */
    val locationMaps: MutableMap<String, TD_LocationMap> = ConcurrentHashMap(
        (parseNode(typeOf<List<TD_LocationMap>>(), data["locationMaps"], CallContextImpl(registry, null)) as List<TD_LocationMap>).associateBy { it.id })

    /** The reading states of the changes of a review, by member and review. */
    val readingStates: MutableMap<Pair<String, String>, Map<ReviewChangeIdentifier, ReviewChangeReadingState>> = ConcurrentHashMap()

    /** The settings of a repository as saved, by project key and repository name ("KEY/repository"). */
    val repositorySettings: MutableMap<String, String> = ConcurrentHashMap()

    /** The branches and files of the repositories the data file records them for, by project key and repository name. */
    val repositoryContents = parseNode(typeOf<Map<String, RepositoryContents>>(), data["repositoryContents"], CallContextImpl(registry, null)) as Map<String, RepositoryContents>

    /** Each member's settings that MeInfo does not hold. */
    val settings: Map<String, MemberSettings> = parseNode(typeOf<Map<String, MemberSettings>>(), data["settings"], CallContextImpl(registry, null)) as Map<String, MemberSettings>

    /** What has become of each profile's email addresses, by profile id. */
    val profileEmails: MutableMap<String, ProfileEmails> = ConcurrentHashMap(
        parseNode(typeOf<Map<String, ProfileEmails>>(), data["profileEmails"], CallContextImpl(registry, null)) as Map<String, ProfileEmails>)

    /** The names of the emojis the server has: the default ones, then the custom ones. */
    val emojis: List<String> = data["emojis"].map { it.asText() }

    /** The menu extensions each application has registered, by application id. */
    private val menuExtensions = parseNode(typeOf<Map<String, MenuExtensions>>(), data["menuExtensions"], CallContextImpl(registry, null)) as Map<String, MenuExtensions>

    /** A member id for each client connected now. */
    private val connected = mutableListOf<String>()

    /** The go-to tags and the full-text search areas the server offers. */
    val gotoTags: List<GoToTag> = parseNode(typeOf<List<GoToTag>>(), data["gotoTags"], CallContextImpl(registry, null)) as List<GoToTag>
    val searchAreas: List<SearchAreaModel> = parseNode(typeOf<List<SearchAreaModel>>(), data["searchAreas"], CallContextImpl(registry, null)) as List<SearchAreaModel>

    /** The subscriptions' subjects and targets, the members' feeds and personal settings, and the subscriptions made. */
    val subscriptions = parseNode(typeOf<SubscriptionsData>(), data["subscriptions"], CallContextImpl(registry, null)) as SubscriptionsData

    /** The applications' rights, by application id. */
    val applicationRights = parseNode(typeOf<Map<String, DTO_ServiceFullRights>>(), data["applicationRights"], CallContextImpl(registry, null)) as Map<String, DTO_ServiceFullRights>

    /** The values of the open-enum custom fields, by field id. */
    val openEnumValues: MutableMap<String, List<EnumValueData>> =
        ConcurrentHashMap(parseNode(typeOf<Map<String, List<EnumValueData>>>(), data["openEnumValues"], CallContextImpl(registry, null)) as Map<String, List<EnumValueData>>)

    /** The ids of the members who voted for a poll's variant ("poll id/variant") or reacted with an emoji (by the emoji reaction's id). */
    val votes: MutableMap<String, List<String>> =
        ConcurrentHashMap(parseNode(typeOf<Map<String, List<String>>>(), data["votes"], CallContextImpl(registry, null)) as Map<String, List<String>>)

    /** The chat's typing streams and the members' status update streams open now. */
    val typingStreams: MutableList<TypingStream> = CopyOnWriteArrayList()
    val statusStreams: MutableList<Channel<UserStatusUpdate>> = CopyOnWriteArrayList()

    /** Called with the arena id after each change. */
    var onChange: (String) -> Unit = {}

    init {
        val context = CallContextImpl(registry, null)
        data["records"].forEach { node ->
            val className = node["className"].asText()
            val cls = listOf("circlet.client.api", "circlet.client.api.chat", "circlet.client.api.apps", "circlet.client.api.auth.modules", "circlet.client.api.fields", "circlet.code.api").firstNotNullOf { runCatching { Class.forName("$it.$className").kotlin }.getOrNull() }
            put(parseNode(cls.starProjectedType, node, context) as ARecord)
        }
        data["me"].fields().forEach { (memberId, node) -> me[memberId] = parseNode(typeOf<MeInfo>(), node, context) as MeInfo }
        data["rights"].fields().forEach { (memberId, node) -> rights[memberId] = parseNode(typeOf<MemberRights>(), node, context) as MemberRights }
    }

    fun put(record: ARecord) {
        synchronized(this) { arenas.getOrPut(record.arenaId) { LinkedHashMap() }[record.id] = Entry(record, ++lastEtag) }
        onChange(record.arenaId)
    }

    /** Removes a record: its arena's clients get its tombstone. */
    fun remove(record: ARecord) {
        synchronized(this) { arenas[record.arenaId]?.put(record.id, Entry(record, ++lastEtag, true)) }
        onChange(record.arenaId)
    }

    /** An id for a record the stand-in creates. */
    @Synchronized
    fun newId(): String = "n${++lastId}"

    @Synchronized
    fun get(arenaId: String, id: String): ARecord? = arenas[arenaId]?.get(id)?.takeUnless { it.removed }?.record

    @Synchronized
    fun records(arenaId: String): List<ARecord> = arenas[arenaId]?.values?.filterNot { it.removed }?.map { it.record }.orEmpty()

    /** The records of every arena. */
    @Synchronized
    fun allRecords(): List<ARecord> = arenas.values.flatMap { arena -> arena.values.filterNot { it.removed }.map { it.record } }

    @Synchronized
    fun etag(arenaId: String): Long = arenas[arenaId]?.values?.maxOf { it.etag } ?: 0

    @Synchronized
    fun changedSince(arenaId: String, etag: Long): List<ARecord> =
        arenas[arenaId]?.values?.filter { it.etag > etag }?.map { it.record }.orEmpty()

    fun members(): List<TD_MemberProfile> = records(PeopleArena.prefix).filterIsInstance<TD_MemberProfile>()

    /** The member a profile identifier names ("me": [memberId], the member signed in), or null. */
    fun member(profile: ProfileIdentifier, memberId: String): TD_MemberProfile? = members().firstOrNull {
        when (profile) {
            ProfileIdentifier.Me -> it.id == memberId
            is ProfileIdentifier.Id -> it.id == profile.id
            is ProfileIdentifier.Username -> it.username == profile.username
        }
    }

    /** A client of the member connects; the returned function is called when it disconnects. */
    @Synchronized
    fun connect(memberId: String): () -> Unit {
        connected += memberId
        return { synchronized(this) { connected -= memberId } }
    }

    /** The members with a client connected. */
    @Synchronized
    fun online(): Set<String> = connected.toSet()

    @Synchronized
    fun me(memberId: String): MeInfo = me.getValue(memberId)

    fun menuExtensions(appId: String): List<MenuExtensionDetail> = menuExtensions[appId]?.extensions.orEmpty()

    /** A member's rights; one the data file names no rights for has none. */
    fun rights(memberId: String): MemberRights =
        rights[memberId] ?: MemberRights(DTO_Rights(emptyList()), DTO_TeamRights(emptyList()), DTO_ProfileRights(emptyList()))

    /** A record as the client's arenas read it: its class name, id and arena id, and its fields; a removed one its tombstone. */
    fun json(record: ARecord): JsonObject = if (synchronized(this) { arenas[record.arenaId]?.get(record.id)?.removed == true }) {
        serializeTombstone(Ref<ARecord>(record.id, record.arenaId))
    } else wrap(
        jackson.createObjectNode().put("className", record::class.simpleName).put("id", record.id).put("arenaId", record.arenaId)
            .setAll(toNode(record, record::class.starProjectedType, registry) as com.fasterxml.jackson.databind.node.ObjectNode)
    ) as JsonObject
}

/** Keeps a stream that a service opens in the list of its kind while the stream's lifetime lasts. */
fun <S> MutableList<S>.open(stream: S, lifetime: LifetimeSource): S = stream.also { add(it); lifetime.add { remove(it) } }

/** The rights a member holds: global ones, per team and per profile. */
class MemberRights(val global: DTO_Rights, val teams: DTO_TeamRights, val profiles: DTO_ProfileRights)

/** A member's settings that MeInfo does not hold; the notification email is the id of one of their profile's emails. */
class MemberSettings(val emailNotificationsEnabled: Boolean, val calendarView: String?, val notificationEmail: String?)

/** A repository's branches, each with its last commit, and its files. */
class RepositoryContents(val branches: List<RepositoryBranch>, val files: List<GitFile>)

class RepositoryBranch(val name: String, val commit: GoToEverythingCommitInfo)

/** A profile's email addresses that are verified, sent a verification email, sent a welcome email, or blocked. */
data class ProfileEmails(
    val verified: List<String> = emptyList(), val requested: List<String> = emptyList(),
    val welcomed: List<String> = emptyList(), val blocked: List<String> = emptyList()
)
