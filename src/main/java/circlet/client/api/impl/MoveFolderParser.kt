/*
 * Parses the move response through parse_RefNullable_DocumentFolderRecord, so the result type
 * allows null and callers must handle that case.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentFolderRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object MoveFolderParser : (JsonElement, CallContext) -> Ref<DocumentFolderRecord>? {
            override fun invoke(json: JsonElement, context: CallContext): Ref<DocumentFolderRecord>? = parse_RefNullable_DocumentFolderRecord(json, context)
        }
