/*
 * Holds the TD_Language JSON parser as a file-private function value.
 */
package circlet.code.api.impl

import circlet.client.api.TD_Language
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * The element is the receiver; the context is passed alongside it.
 */
private val parseRefTDLanguage : (JsonElement, CallContext) -> TD_Language = JsonElement::parse_TD_Language
