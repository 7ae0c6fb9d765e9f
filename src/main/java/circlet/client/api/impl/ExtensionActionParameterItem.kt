/*
 * Writes one ExtensionActionParameter as a single JSON array value: invoke opens a value on the
 * given builder and hands it, with the owning ExtensionActionParameterList's registry, to
 * jsonify_ExtensionActionParameter.
 */
package circlet.client.api.impl

import circlet.client.api.ExtensionActionParameter
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ExtensionActionParameterItem(private val item : ExtensionActionParameter, private val list : ExtensionActionParameterList, private val arrayBuilder : JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, kotlin.Unit> {
    override fun invoke(valueBuilder : JsonValueBuilderContext) {
        valueBuilder.value {
            val builder = this
            jsonify_ExtensionActionParameter(item, builder, list.registry)
        }
    }
}
