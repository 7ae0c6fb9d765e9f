/*
 * Singleton function value forwarding a JSON element and call context to parse_UrlCFType without
 * adding any logic.
 */
package circlet.client.api.impl

internal object UrlCFTypeDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.fields.type.UrlCFType> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.fields.type.UrlCFType = parse_UrlCFType(json, context)
}
