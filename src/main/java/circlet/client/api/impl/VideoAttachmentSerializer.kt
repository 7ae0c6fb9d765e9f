/*
 * Exposes jsonify_VideoAttachment as a Function3 singleton that takes the attachment, the JSON
 * builder and the serialization registry, in that order.
 */
package circlet.client.api.impl

import circlet.client.api.VideoAttachment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object VideoAttachmentSerializer : Function3<VideoAttachment, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(value: VideoAttachment, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Delegates without checks, and writes nothing itself.
        jsonify_VideoAttachment(value, builder, registry)
    }
}
