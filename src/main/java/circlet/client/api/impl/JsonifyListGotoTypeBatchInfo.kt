/*
 * Wraps a list of GotoTypeBatchInfo as a callback that writes every item into the given JSON array
 * context.
 */
package circlet.client.api.impl

import circlet.client.api.GotoTypeBatchInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class JsonifyListGotoTypeBatchInfo(private val list : List<GotoTypeBatchInfo>, private val registry: ExtendableSerializationRegistry ) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array : JsonArrayBuilderContext) {
        // Each item gets its own pushed value, and the same registry is passed to every
        // jsonify_GotoTypeBatchInfo call.
        list.forEach { array.pushValue { value {
            jsonify_GotoTypeBatchInfo(it, this, registry)
        } } }
    }
}
