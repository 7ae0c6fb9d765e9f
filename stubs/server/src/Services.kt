package circlet.stubs.server

import circlet.client.api.AvatarCropSquare
import circlet.client.api.fields.CustomFieldInputValue
import circlet.common.people.Gender
import circlet.client.api.FeatureFlags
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

class Directory(private val store: Store) : TeamDirectory by notServed() {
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
     * From a known etag, the records changed since; from an unknown (empty) one, all records when
     * the arena is loaded fully, else none.
     */
    private fun update(arenaId: String, etag: String, loadFully: Boolean): ArenaResponse.Update {
        val records = if (etag.isNotEmpty()) store.changedSince(arenaId, etag.toLongEtag()) else if (loadFully) store.records(arenaId) else emptyList()
        return ArenaResponse.Update(arenaId, store.etag(arenaId).toString(), records.map(store::json), etag.isEmpty() && loadFully)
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
