/*
 * Wraps jsonify_ChatContactsGroupRecord in an internal singleton implementing Function3, letting
 * code treat it as an ordinary function value for ChatContactsGroupRecord.
 */
package circlet.client.api.impl

import circlet.client.api.chat.ChatContactsGroupRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChatContactsGroupRecordSerializer : Function3<ChatContactsGroupRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates directly, keeping the argument order the same as jsonify_ChatContactsGroupRecord
     * expects.
     */
    override fun invoke(
        value: ChatContactsGroupRecord,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ChatContactsGroupRecord(value, builder, registry)
}
