/*
 * Writes one FTS_Snippet as a single JSON array value by passing the opened value builder and the
 * owning FtsSnippetList's registry to jsonify_FTS_Snippet.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Snippet
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class FtsSnippetItem(private val snippet : FTS_Snippet, private val list : FtsSnippetList, private val arrayBuilder : JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, kotlin.Unit> {
    override fun invoke(valueBuilder : JsonValueBuilderContext) {
        valueBuilder.value {
            val builder = this
            jsonify_FTS_Snippet(snippet, builder, list.registry)
        }
    }
}
