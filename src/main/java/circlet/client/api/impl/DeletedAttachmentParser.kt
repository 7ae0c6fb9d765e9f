/*
 * Adapts parse_DeletedAttachment into a stateless singleton that can be passed as a two-argument
 * function value.
 */
package circlet.client.api.impl

import circlet.client.api.DeletedAttachment
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object DeletedAttachmentParser : Function2<JsonElement, CallContext, DeletedAttachment> {
    /**
     * Forwards both arguments unchanged, so the result is whatever parse_DeletedAttachment
     * returns.
     */
    override fun invoke(json: JsonElement, context: CallContext) = parse_DeletedAttachment(json, context)
}
