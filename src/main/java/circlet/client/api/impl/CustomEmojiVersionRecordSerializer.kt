/*
 * Wraps jsonify_CustomEmojiVersionRecord in a stateless internal Function3 singleton, so it can be
 * passed around or stored as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.CustomEmojiVersionRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CustomEmojiVersionRecordSerializer : Function3<CustomEmojiVersionRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Adds nothing to the delegate: all three arguments pass through unchanged, and the Unit
     * result is returned.
     */
    public override fun invoke(
        value: CustomEmojiVersionRecord,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_CustomEmojiVersionRecord(value, builder, registry)
}
