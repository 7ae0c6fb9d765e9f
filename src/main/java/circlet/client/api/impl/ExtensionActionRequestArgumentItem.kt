/*
 * Writes one request argument as a single JSON array value. It calls the same
 * jsonify_ExtensionActionArgument as ExtensionActionArgumentItem, but takes the registry from
 * ExtensionActionRequestArgumentList.
 */
package circlet.client.api.impl

import circlet.client.api.ExtensionActionArgument
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ExtensionActionRequestArgumentItem(private val item : ExtensionActionArgument, private val list : ExtensionActionRequestArgumentList, private val arrayBuilder : JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, kotlin.Unit> {
    override fun invoke(valueBuilder : JsonValueBuilderContext) {
        valueBuilder.value {
            val builder = this
            jsonify_ExtensionActionArgument(item, builder, list.registry)
        }
    }
}
