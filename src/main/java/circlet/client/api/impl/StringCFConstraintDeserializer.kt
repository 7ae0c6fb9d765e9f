/*
 * Presents parse_StringCFConstraint as a function value that maps a JSON element and call context
 * to a StringCFConstraint.
 */
package circlet.client.api.impl

internal object StringCFConstraintDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.fields.type.StringCFConstraint> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.fields.type.StringCFConstraint = parse_StringCFConstraint(json, context)
}
