/*
 * Makes jsonify_M2ChatGroupUnreadStatusRecord available as one internal, shared Function3
 * instance, so it can be held or registered like a lambda for M2ChatGroupUnreadStatusRecord.
 */
package circlet.client.api.impl

import circlet.client.api.chat.M2ChatGroupUnreadStatusRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChatGroupUnreadStatusRecordSerializer : Function3<M2ChatGroupUnreadStatusRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates with arguments untouched and returns Unit.
     */
    override fun invoke(
        value: M2ChatGroupUnreadStatusRecord,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_M2ChatGroupUnreadStatusRecord(value, builder, registry)
}
