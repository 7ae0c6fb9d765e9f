/*
 * Packages code-snippet JSON writing as a singleton function object that can be stored and called
 * like other serializer values.
 */
package circlet.code.api.impl

import circlet.code.api.UnfurlDetailsCodeSnippet
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object UnfurlDetailsCodeSnippetSerializer : Function3<UnfurlDetailsCodeSnippet, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Output goes into the given builder, and the registry is passed through.
     */
    override fun invoke(it: UnfurlDetailsCodeSnippet, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = it.jsonify_UnfurlDetailsCodeSnippet(builder, registry)
}
