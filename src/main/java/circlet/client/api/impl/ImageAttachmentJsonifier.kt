/*
 * Adapts jsonify_ImageAttachment into a private singleton of the three-argument function type, so
 * the serializer can be passed as a value.
 */
package circlet.client.api.impl

import circlet.client.api.ImageAttachment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

private object ImageAttachmentJsonifier : (ImageAttachment, JsonBuilderContext, ExtendableSerializationRegistry)->Unit {

    /**
     * Does no work of its own and forwards item, builder and registry in order.
     */
    override fun invoke(item: circlet.client.api.ImageAttachment, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_ImageAttachment(item, builder, registry)
    }
}
