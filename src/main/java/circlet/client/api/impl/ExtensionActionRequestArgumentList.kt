/*
 * Pushes request.arguments into a JSON array, one ExtensionActionRequestArgumentItem per argument
 * in iteration order, and nothing when it is empty. Each item reads registry back from this list
 * to serialize its argument.
 */
package circlet.client.api.impl

import circlet.client.api.ExtensionActionRequest
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ExtensionActionRequestArgumentList(private val request : ExtensionActionRequest, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override fun invoke(builder : JsonArrayBuilderContext) {
        request.arguments.forEach { item ->
            builder.pushValue(ExtensionActionRequestArgumentItem(item, this, builder))
        }
    }
}
