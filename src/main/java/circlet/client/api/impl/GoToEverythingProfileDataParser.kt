/*
 * Wraps the top-level parse_GoToEverythingProfileData function in a stateless singleton of
 * function type, so the parser can be stored or passed as a value.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingProfileData
import circlet.platform.api.CallContext
import runtime.json.JsonElement

@Suppress("UNUSED_LAMBDA_EXPRESSION", "UNUSED_VARIABLE", "FoldInitializerAndIfToElvis", "UNUSED_PARAMETER",
"MemberVisibilityCanBePrivate", "USELESS_CAST")
internal object GoToEverythingProfileDataParser : (JsonElement, CallContext) -> GoToEverythingProfileData {
    /**
     * Adds no checks of its own; the JSON element and call context reach the wrapped function
     * untouched.
     */
    override fun invoke(json: JsonElement, context: CallContext): GoToEverythingProfileData = parse_GoToEverythingProfileData(json, context)
}
