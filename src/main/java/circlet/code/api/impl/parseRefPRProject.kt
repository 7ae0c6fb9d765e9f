/*
 * Holds the PR_Project JSON parser as a file-private function value.
 */
package circlet.code.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * The element becomes the parser's receiver and the context its argument.
 */
private val parseRefPRProject : (JsonElement, CallContext) -> PR_Project = JsonElement::parse_PR_Project
