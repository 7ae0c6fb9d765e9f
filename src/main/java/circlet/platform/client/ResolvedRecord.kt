/*
 * Keeps a record with its JSON and etag; toString prints the record's ref, then the etag.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.client.arenas.Etag
import runtime.json.JsonObject

data class ResolvedRecord(val record: ARecord, val json: JsonObject, val etag: Etag) {
    override fun toString(): String {
        return record.ref().toString() + " - " + etag.print()
    }
}
