/*
 * Exposes jsonify_TextDocument as a singleton function value, usable wherever an (item, builder,
 * registry) serializer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.TextDocument
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TextDocumentSerializer : (TextDocument, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Returns Unit, so any effect comes from jsonify_TextDocument acting on the forwarded
     * arguments.
     */
    override fun invoke(
        item: TextDocument,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_TextDocument(item, builder, registry)
}
