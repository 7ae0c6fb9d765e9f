/*
 * Wraps a list of GotoBatchWithTag as a callback that fills a JSON array with one serialized
 * element per item.
 */
package circlet.client.api.impl

import circlet.client.api.GotoBatchWithTag
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class JsonifyListGotoBatchWithTag(private val list : List<GotoBatchWithTag>, private val registry: ExtendableSerializationRegistry ) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array : JsonArrayBuilderContext) {
        // Elements are pushed in list order, and an empty list yields an empty array.
        list.forEach { array.pushValue { value {
            jsonify_GotoBatchWithTag(it, this, registry)
        } } }
    }
}
