/*
 * Pairs a list of nullable JSON arena records with their metadata.
 */
package runtime.persistence

import runtime.json.JsonElement

class PersistentArenaStorageState(val records: List<JsonElement?>, val meta: PersistedArenaMeta) {}
