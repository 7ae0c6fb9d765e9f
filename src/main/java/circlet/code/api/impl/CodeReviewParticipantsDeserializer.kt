/*
 * Reads CodeReviewParticipants from JSON by passing the element and CallContext to its parse
 * extension.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewParticipants
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * A stateless singleton that can be passed as a plain function value to code that parses JSON.
 */
internal object CodeReviewParticipantsDeserializer : (JsonElement, CallContext) -> CodeReviewParticipants {

    override fun invoke(json: JsonElement, context: CallContext) : CodeReviewParticipants {
        return json.parse_CodeReviewParticipants(context)
    }
}
