/*
 * Writes the batchInfo of a MemberLocationsPayload as a JSON value, serialized by
 * jsonify_BatchInfo with the registry of the payload proxy's service.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class MemberLocationsPayloadValue(
        private val payload: MemberLocationsPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value { val jsonBuilderContext = this;
            // When batchInfo is null, the value block is left empty.
            payload.batchInfo?.also { batchInfo ->
                jsonify_BatchInfo(batchInfo, jsonBuilderContext, payload.proxy.`__service`.registry)
            }
        }
    }
}
