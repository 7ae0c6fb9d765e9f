package circlet.client.api.impl

import circlet.client.api.mc.MessageActionPayload
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Writes a MessageActionPayload into JSON; nothing is parsed here,
 * only output is produced.
 */
@Suppress("PropertyName")
internal object MessageActionPayloadSerializer : (MessageActionPayload, JsonBuilderContext,
ExtendableSerializationRegistry) -> Unit {
    /**
     * The registry travels with the call so nested values inside the payload use whatever writers
     * the registry holds.
     */
    override operator fun invoke(it: MessageActionPayload, to: JsonBuilderContext,
    registry: ExtendableSerializationRegistry) {
        // Output goes into the caller's builder context, so the caller decides where in the JSON
        // document this payload lands.
        jsonify_MessageActionPayload(it, to, registry)
    }
}
