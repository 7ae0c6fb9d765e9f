/*
 * Deserializes an HA_UrlParameter by forwarding the JsonElement and CallContext to
 * parse_HA_UrlParameter unchanged.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_UrlParameter
import runtime.json.JsonElement

internal object HaUrlParameterDeserializer : Function2<JsonElement, CallContext, HA_UrlParameter> {
    override fun invoke(json: JsonElement, context: CallContext): HA_UrlParameter = parse_HA_UrlParameter(json, context)
}
