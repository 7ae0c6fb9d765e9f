/*
 * Emits definition.context of an ExtensionActionDefinition as JSON array entries, one
 * ExtensionActionArgumentItem per argument in iteration order, and nothing when it is empty. Each
 * item reaches registry through this list.
 */
package circlet.client.api.impl

import circlet.client.api.ExtensionActionDefinition
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ExtensionActionArgumentList(private val definition : ExtensionActionDefinition, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override fun invoke(builder : JsonArrayBuilderContext) {
        definition.context.forEach { item ->
            builder.pushValue(ExtensionActionArgumentItem(item, this, builder))
        }
    }
}
