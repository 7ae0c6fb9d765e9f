/*
 * Holds the two etag strings of persisted arena meta and converts them to and from a JSON object
 * with the fields "etag" and "etagFullyLoaded".
 */
package runtime.persistence

import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.getString

class PersistedArenaMeta(
  val etag: String,
  val etagFullyLoaded: String
) {

  companion object {
    /**
     * The getter builds a new instance on every access.
     */
    val empty: PersistedArenaMeta
      get() = PersistedArenaMeta("", "")
  }

}

fun PersistedArenaMeta.jsonify(__builder: JsonBuilderContext) {
  with(__builder) {
    put("etag", etag)
    put("etagFullyLoaded", etagFullyLoaded)
  }
}

/**
 * Absent fields read as empty strings, so an object with neither field parses the same as empty.
 */
fun JsonElement.parse_PersistedArenaMeta(): PersistedArenaMeta {
  return PersistedArenaMeta(
    asObject().getString("etag") ?: "",
    asObject().getString("etagFullyLoaded") ?: ""
  )
}
