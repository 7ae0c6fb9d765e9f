/*
 * Writes a side-by-side diff payload's project into a JSON value, serialized through the payload
 * proxy's service registry; a null project writes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class SideBySideDiffProjectValue(
    private val payload: SideBySideDiffPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            payload.project?.let { jsonify_ProjectKey(it, this, payload.proxy.__service.registry) }

        }

    }
}
