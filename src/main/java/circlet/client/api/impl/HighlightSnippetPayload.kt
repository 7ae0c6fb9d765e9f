/*
 * Writes snippet content into a JSON object and adds the lang key only when a language is given,
 * so a null omits it.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class HighlightSnippetPayload(val content: String, val lang: String?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("content", this.content)
        this.lang?.let {
            builder.put("lang", it)
        }
    }
}
