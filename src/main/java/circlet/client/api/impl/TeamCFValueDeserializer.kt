/*
 * Wraps parse_TeamCFValue in a singleton so it can be stored and passed around as a deserializer
 * function.
 */
package circlet.client.api.impl

internal object TeamCFValueDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.fields.type.TeamCFValue> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.fields.type.TeamCFValue = parse_TeamCFValue(json, context)
}
