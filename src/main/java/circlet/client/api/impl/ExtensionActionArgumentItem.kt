/*
 * Writes one ExtensionActionArgument as a single JSON array value by running
 * jsonify_ExtensionActionArgument on the opened value builder. It uses the registry of the
 * ExtensionActionArgumentList that created it.
 */
package circlet.client.api.impl

import circlet.client.api.ExtensionActionArgument
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ExtensionActionArgumentItem(private val item : ExtensionActionArgument, private val list : ExtensionActionArgumentList, private val arrayBuilder : JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, kotlin.Unit> {
    override fun invoke(valueBuilder : JsonValueBuilderContext) {
        valueBuilder.value {
            val builder = this
            jsonify_ExtensionActionArgument(item, builder, list.registry)
        }
    }
}
