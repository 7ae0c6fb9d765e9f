/*
 * Writes the request body for a typed search as one JSON object: a types array, the query, two
 * optional contexts and a batch size. It is a function value, so the caller hands it to a JSON
 * builder, which calls invoke once with the object node. Each nested serializer gets the registry
 * of the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.GotoTypeBatchInfo
import circlet.common.GotoContext
import runtime.json.JsonBuilderContext

internal class OptionsPayload(
    val proxy: FindEverythingProxy,
    private val types: List<GotoTypeBatchInfo>,
    private val query: String,
    private val explicitContext: GotoContext?,
    private val implicitContext: GotoContext?,
    private val batchSize: Int
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Each GotoTypeBatchInfo becomes one array element, in list order; an empty list gives an
        // empty array.
        jsonObjectNode.putArray("types") {
            for (item in types) {
                pushValue {
                    value {
                        jsonify_GotoTypeBatchInfo(item, this, proxy.__service.registry)
                    }
                }
            }
        }
        jsonObjectNode.put("query", query)
        if (explicitContext != null) {
            jsonObjectNode.putValue("explicitContext") {
                value {
                    jsonify_GotoContext(explicitContext, this, proxy.__service.registry)
                }
            }
        }
        if (implicitContext != null) {
            jsonObjectNode.putValue("implicitContext") {
                value {
                    jsonify_GotoContext(implicitContext, this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("batchSize", batchSize)
    }
}
