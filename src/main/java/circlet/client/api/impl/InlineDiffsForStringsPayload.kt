/*
 * Builds the JSON request body for diffing several string pairs in one call. It writes every
 * request as an array element, followed by the shared whitespace flag.
 */
package circlet.client.api.impl

import circlet.client.api.StringsDiffRequest
import runtime.json.JsonBuilderContext

internal class InlineDiffsForStringsPayload(
    private val proxy: CodeViewServiceProxy,
    private val requests: Collection<StringsDiffRequest>,
    private val ignoreWhitespaces: Boolean
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Elements follow the collection's iteration order, and an empty collection gives an empty
        // array.
        jsonObjectNode.putArray("requests") {
            for (`it` in requests) {
                pushValue {
                    value {
                        jsonify_StringsDiffRequest(
                            `value` = `it`,
                            builder = this,
                            registry = proxy.`__service`.registry
                        )
                    }
                }
            }
        }
        jsonObjectNode.put("ignoreWhitespaces", ignoreWhitespaces)
    }
}
