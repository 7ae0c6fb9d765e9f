/*
 * Builds the JSON body for a task query. It always writes a batchInfo entry made from this object,
 * then open, from and till only when each is non-null. Dates are converted through internalCompat.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class TodoProxyGetTasksPayload(
    val proxy: TodoProxy,
    val batchInfo: BatchInfo,
    private val open: Boolean?,
    private val from: JodaDate?,
    private val till: JodaDate?
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo", TodoProxyGetTasksBatchInfo(this))
        // A null filter leaves its key out entirely instead of writing a JSON null.
        if (open != null) {
            jsonObjectNode.put("open", open)
        }
        if (from != null) {
            jsonObjectNode.put("from", from?.internalCompat)
        }
        if (till != null) {
            jsonObjectNode.put("till", till?.internalCompat)
        }
    }
}
