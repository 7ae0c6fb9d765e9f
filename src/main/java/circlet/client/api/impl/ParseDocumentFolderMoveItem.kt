/*
 * Wraps parse_DocumentFolderMoveItem as a reusable singleton function object.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentFolderMoveItem
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseDocumentFolderMoveItem : Function2<JsonElement, CallContext, DocumentFolderMoveItem> {
    /**
     * Passes json and context straight through and adds no logic.
     */
    public override fun invoke(json: JsonElement, context: CallContext): DocumentFolderMoveItem = parse_DocumentFolderMoveItem(json, context)
}
