/*
 * Writes the draft type it was built with straight into the receiver, without opening a value
 * block as the other settings writers do; a null draftType writes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.DraftDocumentType
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class SetSettingsDraftTypeValue(
    private val draftType: DraftDocumentType?,
    private val payload: SetSettingsPayload,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(receiver: JsonValueBuilderContext) {
        draftType?.let {

            jsonify_DraftDocumentType(it, receiver, payload.proxy.__service.registry)
        }
    }
}
