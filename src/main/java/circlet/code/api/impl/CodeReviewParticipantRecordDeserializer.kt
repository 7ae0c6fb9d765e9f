/*
 * Reads a CodeReviewParticipantRecord from JSON by passing the element and CallContext to its
 * parse extension.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewParticipantRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * A stateless singleton, usable anywhere a (JsonElement, CallContext) parser function is expected.
 */
internal object CodeReviewParticipantRecordDeserializer : (JsonElement, CallContext) -> CodeReviewParticipantRecord {

    override fun invoke(json: JsonElement, context: CallContext) : CodeReviewParticipantRecord {
        return json.parse_CodeReviewParticipantRecord(context)
    }
}
