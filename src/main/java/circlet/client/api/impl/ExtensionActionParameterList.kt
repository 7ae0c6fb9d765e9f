/*
 * Serializes definition.parameters as JSON array entries, pushing one ExtensionActionParameterItem
 * per parameter in iteration order. An empty list pushes nothing, and items take registry from
 * this object.
 */
package circlet.client.api.impl

import circlet.client.api.ExtensionActionDefinition
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ExtensionActionParameterList(private val definition : ExtensionActionDefinition, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override fun invoke(builder : JsonArrayBuilderContext) {
        definition.parameters.forEach { item ->
            builder.pushValue(ExtensionActionParameterItem(item, this, builder))
        }
    }
}
