/*
 * Exposes parse_ImageAttachmentVariant as a stateless singleton Function2, so an
 * ImageAttachmentVariant parser can be supplied as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.ImageAttachmentVariant
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

/**
 * Implementing Function2 allows calls such as ParseImageAttachmentVariant(json, context).
 */
internal object ParseImageAttachmentVariant : Function2<JsonElement, CallContext, ImageAttachmentVariant> {
    override fun invoke(json: JsonElement, context: CallContext): ImageAttachmentVariant {
        return parse_ImageAttachmentVariant(json, context)
    }
}
