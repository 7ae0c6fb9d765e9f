/*
 * Wraps parse_StringListCFValue as a stateless function object, passing the JSON element and call
 * context through without changes.
 */
package circlet.client.api.impl

internal object StringListCFValueDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.fields.type.StringListCFValue> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.fields.type.StringListCFValue = parse_StringListCFValue(json, context)
}
