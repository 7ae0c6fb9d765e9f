/*
 * Implements RefService over an ApiService by turning each method into a named remote call. Every
 * method builds a JsonObject from its arguments and sends it through makeCallNotNull under the
 * RefService name and the method's name. It then parses the reply with the parse function that
 * matches the return type. Construction registers a version for the service, so this happens
 * before any call on the instance.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.services.ArenaResponse
import circlet.platform.api.services.LoadArenaRequest
import circlet.platform.api.services.RefService
import circlet.platform.api.services.ResolvedRecords
import circlet.platform.client.ApiService
import runtime.json.JsonObject
import runtime.json.jsonObjectNode

private class RefServiceProxy(val __service: ApiService) : RefService {

    init {
        // Runs once per proxy instance, and each refService() call creates a new instance that
        // registers again.
        __service.registerVersion("RefService", "2dbb28e6351fe68574527084e981c11359857a07")
    }

    override suspend fun connectArenas(requests: List<LoadArenaRequest>): List<ArenaResponse> {
        // Each request is serialized with the service's registry and pushed in list order under
        // the requests key, so an empty list sends an empty array.
        val _payload: JsonObject = jsonObjectNode { this.putArray("requests") { requests.forEach { this.pushValue { value { it.jsonify_LoadArenaRequest(this, __service.registry) } } } } }
        return __service.makeCallNotNull("RefService", "connectArenas", _payload, true) { json, context -> json.parse_List_ArenaResponse(context) }
    }

    override suspend fun resolveRecords(refs: List<Ref<out ARecord>>): List<JsonObject> {
        // Refs are sent as their selector values, not as full records. resolveRecordsWithEtags
        // builds the same payload and differs only in the method name and reply type.
        val _payload: JsonObject = jsonObjectNode { this.putArray("refs") { refs.forEach { this.push(it.selector()) } } }
        return __service.makeCallNotNull("RefService", "resolveRecords", _payload, true) { json, context -> json.parse_List_JsonObject(context) }
    }

    override suspend fun resolveRecordsWithEtags(refs: List<Ref<out ARecord>>): ResolvedRecords {
        val _payload: JsonObject = jsonObjectNode { this.putArray("refs") { refs.forEach { this.push(it.selector()) } } }
        return __service.makeCallNotNull("RefService", "resolveRecordsWithEtags", _payload, true) { json, context -> json.parse_ResolvedRecords(context) }
    }

    override suspend fun updates(arenaId: String, etag: String): ArenaResponse {
        // Both arguments are sent as top-level string fields.
        val _payload: JsonObject = jsonObjectNode { this.put("arenaId", arenaId); this.put("etag", etag) }
        return __service.makeCallNotNull("RefService", "updates", _payload, true) { json, context -> json.parse_ArenaResponse(context) }
    }
}

/**
 * Returns a fresh proxy on every call rather than a cached one.
 */
fun ApiService.refService() : RefService = RefServiceProxy(this)
