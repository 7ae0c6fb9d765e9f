/*
 * Writes added text ranges as JSON array elements: an instance is the function an array builder
 * calls, and each range goes through the shared TextRange serializer with the registry.
 */
package circlet.client.api.impl

import circlet.client.api.SideBySideDiffFragment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.text.TextRange

private class AddedRangesWriter(private val addedRanges: List<TextRange>, private val jsonBuilder: JsonBuilderContext, private val fragment: SideBySideDiffFragment, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Elements follow list order, and an empty list pushes nothing.
        addedRanges.forEach { range ->
            receiver.pushValue {
                value {
                    jsonify_TextRange(range, this, registry)
                }
            }
        }
    }
}
