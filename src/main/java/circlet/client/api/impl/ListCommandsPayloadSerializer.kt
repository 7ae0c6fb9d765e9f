/*
 * Serializes a ListCommandsPayload through jsonify_ListCommandsPayload.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ListCommandsPayload
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ListCommandsPayloadSerializer {
    /**
     * The invoke operator allows ListCommandsPayloadSerializer(value, builder, registry) call
     * syntax, and the arguments pass through unchanged.
     */
    operator fun invoke(value: ListCommandsPayload, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ListCommandsPayload(value, builder, registry)
}
