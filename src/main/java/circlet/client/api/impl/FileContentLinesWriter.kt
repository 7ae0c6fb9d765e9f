/*
 * Turns a FileContent's lines into the elements of a JSON array, one element per line, each
 * written by jsonify_CodeLine with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.FileContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class FileContentLinesWriter(
    private val content: FileContent,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(it: JsonArrayBuilderContext) {
        // Array elements keep the order of content.lines, and an empty list leaves the array
        // empty.
        content.lines.forEach { row ->
            it.pushValue {
                value {
                    jsonify_CodeLine(row, this, registry)
                }
            }
        }
    }
}
