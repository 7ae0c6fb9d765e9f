/*
 * Writes each ExtensionActionDefinition in a list as its own JSON array element, with
 * jsonify_ExtensionActionDefinition filling it using the stored registry.
 */
package circlet.client.api.impl

import circlet.client.api.ExtensionActionDefinition
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class ExtensionActionDefinitionListLambda(private val list: List<ExtensionActionDefinition>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        list.forEach { item ->
            array.pushValue {
                // The same registry goes to every item, and duplicates in the list become
                // separate, repeated elements.
                value {
                    jsonify_ExtensionActionDefinition(item, this, registry)
                }
            }
        }
    }
}
