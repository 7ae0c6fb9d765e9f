/*
 * Pushes one JSON array element per menu extension detail, serialized by
 * jsonify_MenuExtensionDetail using the held registry.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MenuExtensions
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyMenuExtensionsLambda(private val extensions: MenuExtensions, private val registry: ExtendableSerializationRegistry): Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(array: JsonArrayBuilderContext) {
        // An empty extensions list yields an array with no elements; order follows the list.
        for (detail in extensions.extensions) {
            array.pushValue { value { jsonify_MenuExtensionDetail(detail, this, registry) } }
        }
    }
}
