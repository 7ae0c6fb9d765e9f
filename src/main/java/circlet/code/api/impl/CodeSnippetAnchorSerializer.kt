/*
 * Serializes a CodeSnippetAnchor by calling its jsonify_CodeSnippetAnchor extension with the
 * supplied JSON builder and extendable serialization registry.
 */
package circlet.code.api.impl

import circlet.code.api.CodeSnippetAnchor
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CodeSnippetAnchorSerializer : ((CodeSnippetAnchor, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit) {
    override fun invoke(it: CodeSnippetAnchor, __builder__: JsonBuilderContext, __extReg__: ExtendableSerializationRegistry) = it.jsonify_CodeSnippetAnchor(__builder__, __extReg__)
}
