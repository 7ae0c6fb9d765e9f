/*
 * Packages parse_ApplicationExecutionResult as a reusable function object; any validation or
 * failure comes from that parser, not this wrapper.
 */
package circlet.client.api.impl

internal object ApplicationExecutionResultDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.mc.ApplicationExecutionResult> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.mc.ApplicationExecutionResult = parse_ApplicationExecutionResult(json, context)
}
