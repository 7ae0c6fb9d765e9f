package circlet.platform.client

import circlet.platform.client.arenas.Etag
import runtime.json.JsonObject

/**
 * Each record's JSON is paired with the etag it was resolved at.
 */
data class ResolveReferencesResponse(val records: List<Pair<JsonObject, Etag>>)
