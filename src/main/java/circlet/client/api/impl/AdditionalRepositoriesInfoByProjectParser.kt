/*
 * Parses a JSON response into a list of AdditionalRepositoryInfo by passing the element and call
 * context to parse_List_AdditionalRepositoryInfo.
 */
package circlet.client.api.impl

import circlet.client.api.AdditionalRepositoryInfo
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object AdditionalRepositoriesInfoByProjectParser : Function2<JsonElement, CallContext, List<AdditionalRepositoryInfo>> {
    override fun invoke(json: JsonElement, context: CallContext): List<AdditionalRepositoryInfo> {
        return parse_List_AdditionalRepositoryInfo(json, context)
    }
}
