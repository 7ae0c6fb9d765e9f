/*
 * Wraps parse_UnfurlDetailsCodeSnippet as a singleton Function2 that produces an
 * UnfurlDetailsCodeSnippet from a JsonElement and the given CallContext.
 */
package circlet.code.api.impl

import circlet.code.api.UnfurlDetailsCodeSnippet
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object UnfurlDetailsCodeSnippetDeserializer : Function2<JsonElement, CallContext, UnfurlDetailsCodeSnippet> {
    /**
     * It is only visible inside its module.
     */
    override fun invoke(json: JsonElement, context: CallContext): UnfurlDetailsCodeSnippet = json.parse_UnfurlDetailsCodeSnippet(context)
}
