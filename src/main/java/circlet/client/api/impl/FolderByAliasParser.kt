/*
 * Parses a JSON response into a single DocumentFolderRecord reference by delegating to
 * parse_Ref_DocumentFolderRecord, passing along the call context.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentFolderRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object FolderByAliasParser : (JsonElement, CallContext) -> Ref<DocumentFolderRecord> {
            override fun invoke(json: JsonElement, context: CallContext): Ref<DocumentFolderRecord> = parse_Ref_DocumentFolderRecord(json, context)
        }
