/*
 * Writes every GoToTag in the list into the given JSON array builder as a separate element, built
 * by jsonify_GoToTag with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.GoToTag
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyListGoToTag(
    public val list: List<GoToTag>,
    public val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    /**
     * Each call pushes the whole list again onto the builder it receives.
     */
    override fun invoke(arr: JsonArrayBuilderContext) {
        list.forEach {
            arr.pushValue {
                value {
                    jsonify_GoToTag(it, this, registry)
                }
            }
        }
    }
}
