/*
 * Lets jsonify_ChatModification be passed around as a value by wrapping it in a stateless
 * Function3 singleton.
 */
package circlet.client.api.impl

import circlet.client.api.ChatModification
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChatModificationSerializer : Function3<ChatModification, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Adds no logic of its own and forwards all three arguments unchanged.
     */
    public override fun invoke(
        value: ChatModification,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ChatModification(value, builder, registry)
}
