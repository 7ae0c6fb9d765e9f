package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class FileHistoryProjectValue(private val payload: FileHistoryPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueContext: JsonValueBuilderContext): Unit {
        valueContext.value({
            val key = payload.project
            // Project is read once into a local so the null check and the serialized value see the
            // same key.
            if (key != null) jsonify_ProjectKey(key, this, payload.proxy.__service.registry)
        })
    }
}
