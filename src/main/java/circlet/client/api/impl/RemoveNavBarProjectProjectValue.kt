/*
 * Writes the remove payload's project as the "project" value using the service registry; when
 * project is null, the value block is opened but nothing is written into it.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class RemoveNavBarProjectProjectValue(
    private val payload: RemoveNavBarProjectPayload
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { val writer = this;

            payload.project?.let {
                jsonify_ProjectIdentifier(it, writer, payload.proxy.__service.registry)
            }
        }
    }
}
