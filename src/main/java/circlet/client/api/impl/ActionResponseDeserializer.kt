/*
 * Turns parse_ActionResponse into an object implementing Function2, so callers can hold it as a
 * plain deserializer value.
 */
package circlet.client.api.impl

internal object ActionResponseDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.mc.ActionResponse> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.mc.ActionResponse = parse_ActionResponse(json, context)
}
