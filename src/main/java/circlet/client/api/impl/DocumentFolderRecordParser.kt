/*
 * Exposes parse_DocumentFolderRecord as a singleton function value, so it can be passed wherever a
 * (JsonElement, CallContext) parser is expected.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentFolderRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object DocumentFolderRecordParser : (JsonElement, CallContext) -> DocumentFolderRecord {
    override fun invoke(json: JsonElement, context: CallContext): DocumentFolderRecord = parse_DocumentFolderRecord(json, context)
}
