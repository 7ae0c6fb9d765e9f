/*
 * Turns jsonify_ImageAttachmentVariantsMeta into a singleton function object of the three-argument
 * type, so the serializer can be stored or passed like a lambda.
 */
package circlet.client.api.impl

import circlet.client.api.ImageAttachmentVariantsMeta
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

private object ImageAttachmentVariantsMetaJsonifier : (ImageAttachmentVariantsMeta, JsonBuilderContext, ExtendableSerializationRegistry)->Unit {

    /**
     * Adds no logic and passes all three arguments to the top-level function in the same order.
     */
    override fun invoke(item: circlet.client.api.ImageAttachmentVariantsMeta, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_ImageAttachmentVariantsMeta(item, builder, registry)
    }
}
