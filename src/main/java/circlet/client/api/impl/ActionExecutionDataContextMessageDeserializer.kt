/*
 * Singleton adapter that lets parse_ActionExecutionDataContextMessage be passed wherever a
 * function from JSON element and call context is expected.
 */
package circlet.client.api.impl

internal object ActionExecutionDataContextMessageDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.mc.ActionExecutionDataContextMessage> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.mc.ActionExecutionDataContextMessage = parse_ActionExecutionDataContextMessage(json, context)
}
