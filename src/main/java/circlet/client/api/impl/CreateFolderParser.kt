/*
 * Parses a create-folder response into a Ref to DocumentFolderRecord via
 * parse_Ref_DocumentFolderRecord, passing the call context through.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentFolderRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object CreateFolderParser : Function2<JsonElement, CallContext, Ref<DocumentFolderRecord>> {
  override operator fun invoke(json: JsonElement, context: CallContext) = parse_Ref_DocumentFolderRecord(json, context)
}
