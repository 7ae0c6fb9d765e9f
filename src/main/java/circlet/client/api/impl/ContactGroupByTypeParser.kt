/*
 * Wraps parse_ContactGroupByType as a single stateless function object, so it can be passed
 * wherever a two-argument JSON-to-ContactGroupByType function is expected.
 */
package circlet.client.api.impl

import circlet.client.api.ContactGroupByType
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ContactGroupByTypeParser : Function2<JsonElement, CallContext, ContactGroupByType> {
    override fun invoke(json: JsonElement, context: CallContext): ContactGroupByType {
        return parse_ContactGroupByType(json, context)
    }
}
