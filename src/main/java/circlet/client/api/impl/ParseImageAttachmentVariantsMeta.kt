/*
 * Wraps parse_ImageAttachmentVariantsMeta in a singleton Function2, so it can serve as the parser
 * value for ImageAttachmentVariantsMeta.
 */
package circlet.client.api.impl

import circlet.client.api.ImageAttachmentVariantsMeta
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object ParseImageAttachmentVariantsMeta : Function2<JsonElement, CallContext, ImageAttachmentVariantsMeta> {
    override fun invoke(json: JsonElement, context: CallContext): ImageAttachmentVariantsMeta {
        // Passes the json and context through unchanged and returns the result as is.
        return parse_ImageAttachmentVariantsMeta(json, context)
    }
}
