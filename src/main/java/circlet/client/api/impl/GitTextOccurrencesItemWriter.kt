/*
 * Writes a whole GitTextOccurrence as one JSON value, not as array elements, by passing it and the
 * registry to jsonify_GitTextOccurrence.
 */
package circlet.client.api.impl

import circlet.client.api.GitTextOccurrence
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonValueBuilderContext

internal class GitTextOccurrencesItemWriter(
    private val occurrence: GitTextOccurrence,
    private val registry: ExtendableSerializationRegistry
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(it: JsonValueBuilderContext) {
        // The occurrence written is the one passed to the constructor, and it fills this value
        // context.
        it.value {
            jsonify_GitTextOccurrence(occurrence, this, registry)
        }
    }
}
