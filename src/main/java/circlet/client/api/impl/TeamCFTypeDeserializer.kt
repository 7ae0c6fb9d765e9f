/*
 * Object implementing Function2 whose invoke delegates directly to parse_TeamCFType and returns
 * the parsed TeamCFType.
 */
package circlet.client.api.impl

internal object TeamCFTypeDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.fields.type.TeamCFType> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.fields.type.TeamCFType = parse_TeamCFType(json, context)
}
