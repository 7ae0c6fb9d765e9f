/*
 * Wraps parse_ImageAttachmentMeta in a singleton Function2, so parsing ImageAttachmentMeta from
 * JSON can be passed around as a value.
 */
package circlet.client.api.impl

import circlet.client.api.ImageAttachmentMeta
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object ParseImageAttachmentMeta : Function2<JsonElement, CallContext, ImageAttachmentMeta> {
    override fun invoke(json: JsonElement, context: CallContext): ImageAttachmentMeta {
        // Forwards the arguments in the same order.
        return parse_ImageAttachmentMeta(json, context)
    }
}
