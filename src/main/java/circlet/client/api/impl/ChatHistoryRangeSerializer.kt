/*
 * The serializing counterpart to the ChatHistoryRange parser: it wraps jsonify_ChatHistoryRange in
 * a stateless Function3 singleton.
 */
package circlet.client.api.impl

import circlet.client.api.ChatHistoryRange
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChatHistoryRangeSerializer : Function3<ChatHistoryRange, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all arguments unchanged; because the result is Unit, any output can only go into
     * the builder.
     */
    public override fun invoke(
        value: ChatHistoryRange,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ChatHistoryRange(value, builder, registry)
}
