/*
 * Gives jsonify_M2UnreadStatus a singleton function-object form typed as a function from
 * M2UnreadStatus, builder and registry to Unit.
 */
package circlet.client.api.impl

import circlet.client.api.chat.M2UnreadStatus
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2UnreadStatusSerializer : Function3<M2UnreadStatus, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all arguments unchanged, so any failure comes from jsonify_M2UnreadStatus itself.
     */
    override fun invoke(
        value: M2UnreadStatus,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_M2UnreadStatus(value, builder, registry)
}
