/*
 * Wraps jsonify_ImageAttachmentMeta in a singleton function object, letting the serializer be
 * passed wherever that three-argument function type is expected.
 */
package circlet.client.api.impl

import circlet.client.api.ImageAttachmentMeta
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

private object ImageAttachmentMetaJsonifier : (ImageAttachmentMeta, JsonBuilderContext, ExtendableSerializationRegistry)->Unit {

    /**
     * Delegates with all three arguments unchanged and returns nothing.
     */
    override fun invoke(item: circlet.client.api.ImageAttachmentMeta, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_ImageAttachmentMeta(item, builder, registry)
    }
}
