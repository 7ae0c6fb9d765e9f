/*
 * Exposes parse_TeamCFFilter as a Function2 value; invoke performs nothing besides delegating both
 * arguments to it.
 */
package circlet.client.api.impl

internal object TeamCFFilterDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.fields.type.TeamCFFilter> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.fields.type.TeamCFFilter = parse_TeamCFFilter(json, context)
}
