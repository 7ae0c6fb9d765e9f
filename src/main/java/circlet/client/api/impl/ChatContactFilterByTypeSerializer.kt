/*
 * Serves the ChatContactFilterByType JSON writer as a singleton function object of type Function3,
 * carrying no state of its own between calls.
 */
package circlet.client.api.impl

import circlet.client.api.chat.ChatContactFilterByType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ChatContactFilterByTypeSerializer :
    Function3<ChatContactFilterByType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override operator fun invoke(
        it: circlet.client.api.chat.ChatContactFilterByType,
        ctx: runtime.json.JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // Invoking the object simply runs jsonify_ChatContactFilterByType from this package with
        // the same builder context and registry.
        return jsonify_ChatContactFilterByType(it, ctx, registry)
    }
}
