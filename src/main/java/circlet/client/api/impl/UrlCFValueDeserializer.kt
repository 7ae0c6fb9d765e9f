/*
 * Presents parse_UrlCFValue as a stateless Function2 object; results and any failures come
 * straight from that parser.
 */
package circlet.client.api.impl

internal object UrlCFValueDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.fields.type.UrlCFValue> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.fields.type.UrlCFValue = parse_UrlCFValue(json, context)
}
