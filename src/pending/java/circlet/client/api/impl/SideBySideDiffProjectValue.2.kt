package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class SideBySideDiffProjectValue(private val payload: SideBySideDiffPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            // Only a non-null project is serialized, using the registry of the payload's proxy.
            payload.project?.let {
                jsonify_ProjectKey(it, this, payload.proxy.__service.registry)
            }
        }
    }
}
