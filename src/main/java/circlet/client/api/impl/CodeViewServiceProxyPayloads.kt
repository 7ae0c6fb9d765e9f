package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/*
 * Request bodies of the CodeViewService proxy that have no payload class of their own: each
 * argument goes under its parameter name.
 */

internal fun CodeViewServiceProxy.highlightCodeSnippetPayload(content: String, lang: String?): JsonBuilderContext.() -> Unit = {
    put("content", content)
    put("lang", lang)
}
