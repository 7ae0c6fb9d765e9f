/*
 * Supplies the project value of a head-prefix request as a nested object. When the payload has a
 * project, its writer serializes it with jsonify_ProjectKey and the registry from the proxy's
 * service.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ParseHeadPrefixProjectValue(
    private val payload: ParseHeadPrefixPayload
) : (JsonValueBuilderContext) -> Unit {
    private class ProjectKeyWriter(
        private val payload: ParseHeadPrefixPayload
    ) : (JsonBuilderContext) -> Unit {
        override fun invoke(builder: JsonBuilderContext) {
            if (payload.project != null) {
                val registry = payload.proxy.__service.registry
                jsonify_ProjectKey(payload.project, builder, registry)
            }

        }
    }

    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value(ProjectKeyWriter(payload))
    }
}
