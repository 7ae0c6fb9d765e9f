/*
 * Adapts parse_StringCFValue into a singleton function; invoke adds no checks and simply returns
 * the parser's result.
 */
package circlet.client.api.impl

internal object StringCFValueDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.fields.type.StringCFValue> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.fields.type.StringCFValue = parse_StringCFValue(json, context)
}
