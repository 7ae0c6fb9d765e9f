/*
 * Serializes one match snippet as a JSON array element: the value builder opens an object builder,
 * and jsonify_MatchSnippet fills it using the registry held by the enclosing snippets writer.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class EntityHitSnippetWriter(val snippet: circlet.client.api.MatchSnippet, val outer: EntityHitSnippetsWriter, val context: runtime.json.JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value(object : Function1<JsonBuilderContext, Unit> {
            override fun invoke(builder: JsonBuilderContext) {
                jsonify_MatchSnippet(snippet, builder, outer.registry)
            }
        })
    }
}
