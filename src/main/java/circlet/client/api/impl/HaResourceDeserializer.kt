/*
 * Provides parse_HA_Resource as a shared function object mapping a JsonElement and CallContext to
 * an HA_Resource.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_Resource
import runtime.json.JsonElement

internal object HaResourceDeserializer : Function2<JsonElement, CallContext, HA_Resource> {
    override fun invoke(json: JsonElement, context: CallContext): HA_Resource = parse_HA_Resource(json, context)
}
