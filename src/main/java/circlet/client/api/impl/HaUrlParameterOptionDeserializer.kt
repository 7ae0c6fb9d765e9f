/*
 * Wraps parse_HA_UrlParameterOption as a singleton Function2, turning a JsonElement plus call
 * context into an HA_UrlParameterOption.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_UrlParameterOption
import runtime.json.JsonElement

internal object HaUrlParameterOptionDeserializer : Function2<JsonElement, CallContext, HA_UrlParameterOption> {
    override fun invoke(json: JsonElement, context: CallContext): HA_UrlParameterOption = parse_HA_UrlParameterOption(json, context)
}
