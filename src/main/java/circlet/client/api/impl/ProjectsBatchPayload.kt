/*
 * Builds the JSON body for a paged project listing, writing batch info plus optional term, tag and
 * starred filters into the given object builder on invoke.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal
class ProjectsBatchPayload (
    private val proxy: ProjectsProxy,
    private val batchInfo: BatchInfo?,
    private val term: String?,
    private val tag: String?,
    private val starred: Boolean?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Unlike the filters below, the batchInfo key is opened even when batchInfo is null; the
        // inner block then adds no value.
        jsonObjectNode.putValue("batchInfo") { val jsonValueContext = this;
            jsonValueContext.value { val jsonBuilderContext = this;
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, jsonBuilderContext, proxy.__service.registry)
                }
            }
        }
        // Optional filters are only sent when set
        term.let { if (it != null) jsonObjectNode.put("term", it) }
        tag.let { if (it != null) jsonObjectNode.put("tag", it) }
        starred.let { if (it != null) jsonObjectNode.put("starred", it) }
    }
}
