/*
 * Turns a list of ExtendedType into JSON array elements, one per item, each written by
 * jsonify_ExtendedType using the registry captured in the constructor.
 */
package circlet.client.api.impl

import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Implements Function1 so an instance can be passed wherever an array-building block is expected.
 */
private class ExtendedTypeListLambda(private val list: List<ExtendedType>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        list.forEach { item ->
            array.pushValue {
                value {
                    jsonify_ExtendedType(item, this, registry)
                }
            }
        }
    }
}
