/*
 * Packages the ChatContactBridgeRecord JSON writer as a singleton Function3 value, holding no
 * state, so any caller expecting a (record, context, registry) function can use it.
 */
package circlet.client.api.impl

import circlet.client.api.chat.ChatContactBridgeRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ChatContactBridgeRecordSerializer :
    Function3<ChatContactBridgeRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override operator fun invoke(
        it: circlet.client.api.chat.ChatContactBridgeRecord,
        ctx: runtime.json.JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // Forwards all three arguments as they are to the package-level
        // jsonify_ChatContactBridgeRecord.
        return jsonify_ChatContactBridgeRecord(it, ctx, registry)
    }
}
