/*
 * Serializes one TextRange from a deletes list as a JSON array element by giving the value context
 * a local builder that calls jsonify_TextRange with the registry of the enclosing
 * InlineDiffDeletesJson.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext
import runtime.text.TextRange

internal class InlineDiffDeleteValue(val range: TextRange, val outer: InlineDiffDeletesJson, val receiver: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override operator fun invoke(pushValue: JsonValueBuilderContext) {
        // Captures range and outer; the jsonify call runs only when this builder is invoked.
        class TextRangeBuilder : (JsonBuilderContext) -> Unit {
            override operator fun invoke(builder: JsonBuilderContext) {
                jsonify_TextRange(range, builder, outer.registry)
            }
        }
        pushValue.value(TextRangeBuilder())
    }
}
