package circlet.stubs.server

import circlet.client.api.AvatarCropSquare
import circlet.client.api.fields.CustomFieldInputValue
import circlet.common.people.Gender
import circlet.client.api.Me
import circlet.client.api.MeInfo
import circlet.client.api.PeopleArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileName
import circlet.client.api.TeamDirectory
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
)

/** An implementation of T whose every method fails: the stand-in does not serve it. */
inline fun <reified T> notServed(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
    throw UnsupportedOperationException("${T::class.simpleName}.${method.name} is not served by the stand-in")
} as T

class MeService(private val store: Store, private val memberId: String) : Me by notServed() {
    override suspend fun info(): MeInfo = store.me(memberId)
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
