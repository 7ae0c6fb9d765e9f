/*
 * Parses a JSON response into a single AdditionalRepositoryInfo by passing the element and context
 * to parse_AdditionalRepositoryInfo.
 */
package circlet.client.api.impl

import circlet.client.api.AdditionalRepositoryInfo
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object AdditionalRepositoryInfoParser : Function2<JsonElement, CallContext, AdditionalRepositoryInfo> {
    override fun invoke(json: JsonElement, context: CallContext): AdditionalRepositoryInfo {
        return parse_AdditionalRepositoryInfo(json, context)
    }
}
