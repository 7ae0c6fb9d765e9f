/*
 * Object form of parse_StringCFType, implementing Function2 so it fits any slot expecting a
 * JSON-to-StringCFType function.
 */
package circlet.client.api.impl

internal object StringCFTypeDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.fields.type.StringCFType> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.fields.type.StringCFType = parse_StringCFType(json, context)
}
