package circlet.client.api.impl

import circlet.client.api.DraftDocumentType
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Writes the document type of a draft update by name; the parent node is not used.
 */
internal class AlterDraftTypeValue(
    private val type: DraftDocumentType,
    private val payload: AlterDraftPayload,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // Writes into valueContext directly, without a value block, unlike the option writers.
        jsonify_DraftDocumentType(type, valueContext, payload.proxy.__service.registry)
    }
}
