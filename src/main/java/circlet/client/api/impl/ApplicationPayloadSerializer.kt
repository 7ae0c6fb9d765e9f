/*
 * Serializes an ApplicationPayload by delegation: invoke passes value, builder and registry
 * straight to jsonify_ApplicationPayload and returns its result.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ApplicationPayload
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApplicationPayloadSerializer {
    operator fun invoke(value: ApplicationPayload, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ApplicationPayload(value, builder, registry)
}
