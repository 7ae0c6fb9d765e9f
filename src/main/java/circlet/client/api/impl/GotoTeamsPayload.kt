/*
 * Produces the request body for a team search with the fields batchInfo, query and starredIfEmpty;
 * the boolean is written on every call, while batchInfo may be left without content.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class GotoTeamsPayload(
    private val proxy: FindEverythingProxy,
    private val batchInfo: BatchInfo?,
    private val query: String?,
    private val starredIfEmpty: Boolean
) : Function1<JsonBuilderContext, Unit> {

    override fun invoke(jsonObject: JsonBuilderContext) {
        jsonObject.putValue("batchInfo") { val valueBuilder = this;
            valueBuilder.value { val valueContext = this;
                // jsonify_BatchInfo runs only when batchInfo is non-null.
                if (batchInfo != null) jsonify_BatchInfo(batchInfo, valueContext, proxy.__service.registry)
            }
        }
        jsonObject.put("query", query)
        jsonObject.put("starredIfEmpty", starredIfEmpty)
    }
}
