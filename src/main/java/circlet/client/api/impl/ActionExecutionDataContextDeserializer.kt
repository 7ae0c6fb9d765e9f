/*
 * Exposes parse_ActionExecutionDataContext as a function value; invoke passes the JSON element and
 * call context straight through and adds no logic.
 */
package circlet.client.api.impl

internal object ActionExecutionDataContextDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.mc.ActionExecutionDataContext> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.mc.ActionExecutionDataContext = parse_ActionExecutionDataContext(json, context)
}
