/*
 * Serializes one SyntaxMarkup as a JSON array element by giving the value context a local builder
 * that calls jsonify_SyntaxMarkup with the registry of the enclosing InlineDiffSyntaxJson.
 */
package circlet.client.api.impl

import runtime.code.SyntaxMarkup
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class InlineDiffSyntaxValue(val markup: SyntaxMarkup, val outer: InlineDiffSyntaxJson, val receiver: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override operator fun invoke(pushValue: JsonValueBuilderContext) {
        // Captures markup and outer, so serialization is deferred until the value context invokes
        // this builder.
        class SyntaxMarkupBuilder : (JsonBuilderContext) -> Unit {
            override operator fun invoke(builder: JsonBuilderContext) {
                jsonify_SyntaxMarkup(markup, builder, outer.registry)
            }
        }
        pushValue.value(SyntaxMarkupBuilder())
    }
}
