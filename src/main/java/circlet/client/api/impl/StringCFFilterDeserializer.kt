/*
 * Stateless wrapper whose invoke calls parse_StringCFFilter with both arguments, so the parser can
 * be handed around as an object.
 */
package circlet.client.api.impl

internal object StringCFFilterDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.fields.type.StringCFFilter> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.fields.type.StringCFFilter = parse_StringCFFilter(json, context)
}
