/*
 * Fills a JSON array with a side-by-side diff's fragments in list order, pushing one element per
 * fragment and writing it with the fragment serializer and the given registry.
 */
package circlet.client.api.impl

import circlet.client.api.SideBySideDiff
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class SideBySideDiffFragmentsWriter(private val diff: SideBySideDiff, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        diff.fragments.forEach { fragment ->
            receiver.pushValue {
                value {
                    jsonify_SideBySideDiffFragment(fragment, this, registry)
                }
            }
        }
    }
}
