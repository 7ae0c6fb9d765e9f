/*
 * Builds the JSON body for an email lookup request, writing an optional batch position and a
 * search query as two fields.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class EmailsPayload(
    private val proxy: FindEverythingProxy,
    private val batchInfo: BatchInfo?,
    private val query: String?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObject: JsonBuilderContext) {
        jsonObject.putValue("batchInfo") { val valueBuilder = this;
            valueBuilder.value { val valueContext = this;
                // Serialization is skipped for a null batchInfo, so the field's value block adds
                // no content.
                if (batchInfo != null) jsonify_BatchInfo(batchInfo, valueContext, proxy.__service.registry)
            }
        }
        jsonObject.put("query", query)
    }
}
