/*
 * Exposes jsonify_TodoContent as a singleton function value, usable wherever an (item, builder,
 * registry) serializer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.TodoContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TodoContentSerializer : (TodoContent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Returns Unit, so any effect comes from jsonify_TodoContent acting on the forwarded
     * arguments.
     */
    override fun invoke(
        item: TodoContent,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_TodoContent(item, builder, registry)
}
