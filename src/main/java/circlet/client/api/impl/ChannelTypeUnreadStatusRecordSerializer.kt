/*
 * Wraps the JSON writer for ChannelTypeUnreadStatusRecord in a stateless singleton that fits the
 * (record, builder context, registry) function type, so it can be passed around as a value.
 */
package circlet.client.api.impl

import circlet.client.api.chat.ChannelTypeUnreadStatusRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ChannelTypeUnreadStatusRecordSerializer :
    Function3<ChannelTypeUnreadStatusRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override operator fun invoke(
        it: circlet.client.api.chat.ChannelTypeUnreadStatusRecord,
        ctx: runtime.json.JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // All writing happens in jsonify_ChannelTypeUnreadStatusRecord from this package, and the
        // registry is handed on unchanged.
        return jsonify_ChannelTypeUnreadStatusRecord(it, ctx, registry)
    }
}
