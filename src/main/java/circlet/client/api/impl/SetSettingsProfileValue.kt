/*
 * Writes the settings payload's profile identifier inside a value block using the service
 * registry; a null profile leaves the block empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class SetSettingsProfileValue(
    private val payload: SetSettingsPayload
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { val writer = this;

            payload.profile?.let {
                jsonify_ProfileIdentifier(it, writer, payload.proxy.__service.registry)
            }
        }
    }
}
