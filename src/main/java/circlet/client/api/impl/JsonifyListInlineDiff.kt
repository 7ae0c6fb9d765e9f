/*
 * Turns a list of InlineDiff into a callback that appends every diff, in order, to a JSON array.
 */
package circlet.client.api.impl

import circlet.client.api.InlineDiff
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class JsonifyListInlineDiff(private val list : List<InlineDiff>, private val registry: ExtendableSerializationRegistry ) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array : JsonArrayBuilderContext) {
        // One pushed value per InlineDiff, so the array length equals the list size.
        list.forEach { array.pushValue { value {
            jsonify_InlineDiff(it, this, registry)
        } } }
    }
}
