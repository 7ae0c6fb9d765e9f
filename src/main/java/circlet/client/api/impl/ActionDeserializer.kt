/*
 * Wraps parse_Action as a singleton two-argument function that turns a JSON element and call
 * context into an Action.
 */
package circlet.client.api.impl

internal object ActionDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.mc.Action> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.mc.Action = parse_Action(json, context)
}
