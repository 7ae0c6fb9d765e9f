/*
 * Emits the variant metadata of an ImageAttachmentMeta as JSON array elements, one per entry of
 * meta.variants.
 */
package circlet.client.api.impl

import circlet.client.api.ImageAttachmentMeta
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ImageAttachmentMetaLambda(
    private val meta: ImageAttachmentMeta,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (variant in meta.variants) {
            array.pushValue {
                value {
                    // Each entry is written by jsonify_ImageAttachmentVariantsMeta into the
                    // element context this, using the same registry.
                    jsonify_ImageAttachmentVariantsMeta(variant, this, registry)
                }
            }
        }
    }
}
