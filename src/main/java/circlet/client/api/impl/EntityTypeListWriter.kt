/*
 * Works as a function over a JSON array builder, adding one element per EntityType in list order;
 * an empty list adds none.
 */
package circlet.client.api.impl

import circlet.client.api.EntityType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class EntityTypeListWriter(
    private val list: List<EntityType>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        list.forEach { element ->
            array.pushValue {
                value {
                    // The value block's receiver is the element's builder, and the registry is
                    // passed on unchanged.
                    jsonify_EntityType(element, this, registry)
                }
            }
        }
    }

}
