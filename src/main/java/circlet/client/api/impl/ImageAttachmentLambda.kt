/*
 * Turns a list of image attachment variants into JSON array elements when invoked as the builder
 * callback for an array.
 */
package circlet.client.api.impl

import circlet.client.api.ImageAttachment
import circlet.client.api.ImageAttachmentVariant
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class ImageAttachmentLambda(
    private val variants: List<ImageAttachmentVariant>,
    private val context: JsonBuilderContext,
    private val attachment: ImageAttachment,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Iterates the variants list given to the constructor rather than anything read from
        // attachment; order is kept and an empty list adds no elements.
        for (variant in variants) {
            array.pushValue {
                value {
                    jsonify_ImageAttachmentVariant(variant, this, registry)
                }
            }
        }
    }
}
