/*
 * Singleton Function2 that forwards its JSON element and call context to parse_StringListCFType
 * and returns the resulting type.
 */
package circlet.client.api.impl

internal object StringListCFTypeDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.fields.type.StringListCFType> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.fields.type.StringListCFType = parse_StringListCFType(json, context)
}
