package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Writes the batch info of a getTasks call through the proxy's registry.
 */
internal class TodoProxyGetTasksBatchInfo(private val payload: TodoProxyGetTasksPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // Writes a single value; the registry is read from the payload's proxy each time invoke
        // runs, not captured here.
        valueContext.value { jsonify_BatchInfo(payload.batchInfo, this, payload.proxy.__service.registry) }
    }
}
