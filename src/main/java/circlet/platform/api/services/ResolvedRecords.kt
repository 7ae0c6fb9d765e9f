/*
 * Holds resolved record JSON together with the current etag of each arena.
 */
package circlet.platform.api.services

import runtime.json.JsonObject

data class ResolvedRecords(val records: List<JsonObject>, val currentEtags: List<ArenaEtag>)
