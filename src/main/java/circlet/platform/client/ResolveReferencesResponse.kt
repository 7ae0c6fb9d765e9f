package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.UnresolvedReferenceException
import circlet.platform.api.services.RefService
import circlet.platform.client.arenas.Etag
import circlet.platform.client.arenas.EtagUnknown
import circlet.platform.client.arenas.etag
import runtime.json.JsonObject
import runtime.json.getString

/**
 * Each record's JSON is paired with the etag it was resolved at.
 */
data class ResolveReferencesResponse(val records: List<Pair<JsonObject, Etag>>)

/**
 * Resolves the refs on the server; each record gets the etag its arena had then. Unless
 * acceptUnresolved, a ref the server returns no record for fails the call.
 */
suspend fun RefService.resolveReferences(refs: List<Ref<out ARecord>>, acceptUnresolved: Boolean): ResolveReferencesResponse {
    val resolved = resolveRecordsWithEtags(refs)
    val etags = resolved.currentEtags.associate { it.arenaId to it.currentEtag.etag() }
    if (!acceptUnresolved) {
        val ids = resolved.records.mapTo(mutableSetOf()) { it.getString("id") }
        val unresolved = refs.filter { it.id !in ids }
        if (unresolved.isNotEmpty()) throw UnresolvedReferenceException(unresolved)
    }
    return ResolveReferencesResponse(resolved.records.map { it to (it.getString("arenaId")?.let(etags::get) ?: EtagUnknown) })
}
