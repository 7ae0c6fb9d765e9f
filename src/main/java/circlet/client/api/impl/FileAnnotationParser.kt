/*
 * Turns a response JSON element into an Annotation by handing it, with the call context, to
 * parse_Annotation.
 */
package circlet.client.api.impl

import circlet.client.api.Annotation
import circlet.platform.api.CallContext


import runtime.json.JsonElement

internal object FileAnnotationParser : Function2<JsonElement, CallContext, Annotation> {

    override fun invoke(state: JsonElement, context: CallContext): Annotation {
        return parse_Annotation(state, context)
    }
}
