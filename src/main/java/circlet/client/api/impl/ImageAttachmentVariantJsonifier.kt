/*
 * Packages jsonify_ImageAttachmentVariant as a private singleton implementing the function type,
 * so the serializer can be handled as an ordinary value.
 */
package circlet.client.api.impl

import circlet.client.api.ImageAttachmentVariant
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

private object ImageAttachmentVariantJsonifier : (ImageAttachmentVariant, JsonBuilderContext, ExtendableSerializationRegistry)->Unit {

    /**
     * Forwards item, builder and registry straight through, so it behaves exactly like the
     * delegate.
     */
    override fun invoke(item: circlet.client.api.ImageAttachmentVariant, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_ImageAttachmentVariant(item, builder, registry)
    }
}
