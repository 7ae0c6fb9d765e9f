/*
 * Exposes jsonify_UnfurlAttachment as a Function3 singleton that takes the attachment, the JSON
 * builder and the serialization registry, in that order.
 */
package circlet.client.api.impl

import circlet.client.api.UnfurlAttachment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object UnfurlAttachmentSerializer : Function3<UnfurlAttachment, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(value: UnfurlAttachment, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Delegates without checks, and writes nothing itself.
        jsonify_UnfurlAttachment(value, builder, registry)
    }
}
