/*
 * Holds the ReactionTypeRecord JSON parser as a function value visible only within this file.
 */
package circlet.code.api.impl

import circlet.client.api.ReactionTypeRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * The first argument is the receiver; the second is the call context.
 */
private val parseRefReactionTypeRecord : (JsonElement, CallContext) -> ReactionTypeRecord = JsonElement::parse_ReactionTypeRecord
