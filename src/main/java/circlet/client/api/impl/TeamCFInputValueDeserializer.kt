/*
 * Stateless adapter that gives parse_TeamCFInputValue a function-object form taking a JSON element
 * and a call context.
 */
package circlet.client.api.impl

internal object TeamCFInputValueDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.fields.type.TeamCFInputValue> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.fields.type.TeamCFInputValue = parse_TeamCFInputValue(json, context)
}
