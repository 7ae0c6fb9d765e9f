/*
 * Wraps parse_ApiIcon in a stateless object; invoke forwards both arguments unchanged and returns
 * whatever the parser yields.
 */
package circlet.client.api.impl

internal object ApiIconDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.mc.ApiIcon> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.mc.ApiIcon = parse_ApiIcon(json, context)
}
