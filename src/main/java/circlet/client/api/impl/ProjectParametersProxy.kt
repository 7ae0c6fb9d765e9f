/*
 * Implements ProjectParameters by turning each method into a remote call on the
 * "ProjectParameters" service through ApiService, with the arguments packed as fields of a JSON
 * object. Replies are decoded inline for the create methods, by a parser helper for items, and not
 * read for delete and update.
 */
package circlet.client.api.impl

import circlet.client.api.PlainParameterRecord
import circlet.client.api.ProjectParameters
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

internal class ProjectParametersProxy(val __service: ApiService) : ProjectParameters {
    init {
        // Runs in the constructor, so the version is registered before any method below can send a
        // request.
        __service.registerVersion("ProjectParameters", "e891f89e0eb575307c4f77f8fbae7ee883f70c83")
    }

    /**
     * Sends the three arguments as JSON fields and reads the non-null reply as one string value.
     */
    override suspend fun create(bundleId: String, key: String, value: String): String = __service.makeCallNotNull("ProjectParameters", "create", jsonObjectNode {
        put("bundleId", bundleId)
        put("key", key)
        put("value", value)
    }, true) { json, context -> json.asValue().stringValue() }

    override suspend fun createInDefaultBundle(projectId: String, key: String, value: String): String = __service.makeCallNotNull("ProjectParameters", "createInDefaultBundle", jsonObjectNode {
        put("projectId", projectId)
        put("key", key)
        put("value", value)
    }, true) { json, context -> json.asValue().stringValue() }

    /**
     * makeCall takes no parser, so this call and update return Unit without reading a reply.
     */
    override suspend fun delete(id: String): Unit = __service.makeCall("ProjectParameters", "delete", jsonObjectNode {
        put("id", id)
    }, true)

    override suspend fun items(bundleId: String, batchInfo: BatchInfo): Batch<Ref<PlainParameterRecord>> = __service.makeCallNotNull("ProjectParameters", "items", jsonObjectNode {
        put("bundleId", bundleId)
        // The batch info is written under the "batchInfo" key by a helper that also takes the
        // service registry.
        putValue("batchInfo") { value {
            batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) }
        } }
    }, true) { json, context -> parse_Batch_Ref_PlainParameterRecord(json, context) }

    override suspend fun update(id: String, value: String): Unit = __service.makeCall("ProjectParameters", "update", jsonObjectNode {
        put("id", id)
        put("value", value)
    }, true)
}
