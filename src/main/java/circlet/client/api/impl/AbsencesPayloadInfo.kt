package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Writes the batch info of an absences query through the proxy's registry.
 */
internal class AbsencesPayloadInfo(private val payload: AbsencesPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // The proxy's service registry lets nested types serialize as that service registers them.
        valueContext.value { jsonify_BatchInfo(payload.info, this, payload.proxy.__service.registry) }
    }
}
