/*
 * Turns a list of GpgKeyData into a callback that emits them as consecutive elements of a JSON
 * array.
 */
package circlet.client.api.impl

import circlet.client.api.GpgKeyData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class JsonifyListGpgKeyData(private val list : List<GpgKeyData>, private val registry: ExtendableSerializationRegistry ) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array : JsonArrayBuilderContext) {
        // Output order matches the list, and no elements are pushed when the list is empty.
        list.forEach { array.pushValue { value {
            jsonify_GpgKeyData(it, this, registry)
        } } }
    }
}
