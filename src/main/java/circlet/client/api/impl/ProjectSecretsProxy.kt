/*
 * Implements ProjectSecrets by turning each call into a remote call on the wrapped ApiService.
 * Each method builds a JSON object from its arguments and sends it under the "ProjectSecrets"
 * service name with the method's own name. It then either parses the reply or drops it. The
 * version is registered once per proxy instance, when it is built.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectSecrets
import circlet.client.api.SecretParameterRecord
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

// API
private class ProjectSecretsProxy(
    val __service : ApiService
) : ProjectSecrets {
    /**
     * Runs at construction, so every proxy made through projectSecrets() registers this version
     * before any call is sent.
     */
    init {
        __service.registerVersion("ProjectSecrets", "567dabe9021e67da522f96e00e9c15ccf78c84eb")
    }

    override suspend fun create(
        bundleId: String,
        key: String,
        valueBase64: String,
        publicKeyId: String?
    ): String {
        val _payload = jsonObjectNode {
            put("bundleId", bundleId)
            put("key", key)
            put("valueBase64", valueBase64)
            // A null publicKeyId leaves the key out of the payload entirely rather than sending a
            // null.
            publicKeyId?.let { put("publicKeyId", it) }
        }
        // The reply is read as a plain JSON string value and returned as the result.
        return __service.makeCallNotNull("ProjectSecrets", "create", _payload, true) { json, ctx -> json.asValue().stringValue() }
    }

    override suspend fun createInDefaultBundle(
        projectId: String,
        key: String,
        valueBase64: String,
        publicKeyId: String?
    ): String {
        val _payload = jsonObjectNode {
            put("projectId", projectId)
            put("key", key)
            put("valueBase64", valueBase64)
            publicKeyId?.let { put("publicKeyId", it) }
        }
        return __service.makeCallNotNull("ProjectSecrets", "createInDefaultBundle", _payload, true) { json, ctx -> json.asValue().stringValue() }
    }

    override suspend fun delete(id: String) {
        val _payload = jsonObjectNode {
            put("id", id)
        }
        // Any reply is ignored, because delete returns Unit.
        __service.makeCall("ProjectSecrets", "delete", _payload, true)
    }

    override suspend fun items(
        bundleId: String,
        batchInfo: BatchInfo
    ): Batch<Ref<SecretParameterRecord>> {
        val _payload = jsonObjectNode {
            put("bundleId", bundleId)
            // The batch info is written as a nested object, using the service registry for
            // serialization.
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
        }
        // The reply is parsed into a batch of references to secret parameter records, using the
        // call's context.
        return __service.makeCallNotNull("ProjectSecrets", "items", _payload, true) { json, ctx -> parse_Batch_Ref_SecretParameterRecord(json, ctx) }
    }

    override suspend fun update(
        id: String,
        valueBase64: String,
        publicKeyId: String?
    ) {
        val _payload = jsonObjectNode {
            put("id", id)
            put("valueBase64", valueBase64)
            publicKeyId?.let { put("publicKeyId", it) }
        }
        __service.makeCall("ProjectSecrets", "update", _payload, true)
    }
}

/**
 * Each call wraps this service in a new proxy, so the version registration runs again every time.
 */
fun ApiService.projectSecrets(): ProjectSecrets = ProjectSecretsProxy(this)
