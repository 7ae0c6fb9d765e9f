/*
 * Builds the JSON body for the members-who-can-view-project query. The nullable batchInfo and
 * project fields are written through value classes that read back from this payload. The term and
 * meOnTop fields are written directly.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class MembersWhoCanViewProjectPayload(val proxy : ProjectsProxy, val batchInfo : BatchInfo?, val project : ProjectIdentifier?, val term : String, val meOnTop : Boolean) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The value objects hold this payload and read batchInfo, project and the proxy's registry
        // from it.
        jsonObjectNode.putValue("batchInfo", MembersWhoCanViewProjectBatchInfoValue(this))
        jsonObjectNode.putValue("project", MembersWhoCanViewProjectProjectValue(this))
        // term is non-null and is written as given, even when empty.
        jsonObjectNode.put("term", term)
        jsonObjectNode.put("meOnTop", meOnTop)
    }
}
