/*
 * Writes a GitTextOccurrence's fragment lines into a JSON array through jsonify_CodeLine, using
 * the same per-line element writing as the file-content lines writer.
 */
package circlet.client.api.impl

import circlet.client.api.GitTextOccurrence
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class GitTextOccurrenceFragmentWriter(
    private val occurrence: GitTextOccurrence,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(it: JsonArrayBuilderContext) {
        // Each fragment line is pushed as a separate element in order, so an empty fragment gives
        // an empty array.
        occurrence.fragment.forEach { row ->
            it.pushValue {
                value {
                    jsonify_CodeLine(row, this, registry)
                }
            }
        }
    }
}
