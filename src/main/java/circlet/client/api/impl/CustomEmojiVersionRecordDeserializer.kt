/*
 * Wraps parse_CustomEmojiVersionRecord as a singleton function object, usable wherever a
 * (JsonElement, CallContext) function is expected.
 */
package circlet.client.api.impl

import circlet.client.api.CustomEmojiVersionRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CustomEmojiVersionRecordDeserializer : Function2<JsonElement, CallContext, CustomEmojiVersionRecord> {
    operator override fun invoke(json: JsonElement, context: CallContext): CustomEmojiVersionRecord {
        // Passes both arguments through unchanged, adding no logic of its own.
        return parse_CustomEmojiVersionRecord(json, context)
    }
}
