package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Writes the text version option of a draft update; a null option leaves the value empty.
 */
internal class AlterDraftTextVersion(private val payload: AlterDraftPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value {
            // An outer null writes nothing; a present option is passed on whole, null contents
            // included.
            payload.textVersion?.let { jsonify_KOption_LongNullable(it, this, payload.proxy.__service.registry) }
        }
    }
}
