/*
 * Packages parse_ImageAttachment as a singleton Function2, so it can be passed wherever an
 * ImageAttachment parser function is expected.
 */
package circlet.client.api.impl

import circlet.client.api.ImageAttachment
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object ParseImageAttachment : Function2<JsonElement, CallContext, ImageAttachment> {
    override fun invoke(json: JsonElement, context: CallContext): ImageAttachment {
        // Returns whatever parse_ImageAttachment produces, without any checks of its own.
        return parse_ImageAttachment(json, context)
    }
}
