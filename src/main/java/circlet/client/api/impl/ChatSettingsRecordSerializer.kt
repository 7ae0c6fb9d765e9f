/*
 * Turns jsonify_ChatSettingsRecord into a field-free singleton function object typed for
 * ChatSettingsRecord, builder and registry, returning Unit.
 */
package circlet.client.api.impl

import circlet.client.api.chat.ChatSettingsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChatSettingsRecordSerializer : Function3<ChatSettingsRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Adds nothing around the call, so its behaviour on any input is that of
     * jsonify_ChatSettingsRecord.
     */
    override fun invoke(
        value: ChatSettingsRecord,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ChatSettingsRecord(value, builder, registry)
}
