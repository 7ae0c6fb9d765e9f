/*
 * Stateless Function2 object whose invoke delegates entirely to parse_ApplicationError with the
 * given JSON element and call context.
 */
package circlet.client.api.impl

internal object ApplicationErrorDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.mc.ApplicationError> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.mc.ApplicationError = parse_ApplicationError(json, context)
}
