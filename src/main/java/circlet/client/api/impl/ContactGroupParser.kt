/*
 * Exposes parse_ContactGroup as a stateless Function2 object that takes a JSON element and call
 * context and returns that call's result unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.ContactGroup
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ContactGroupParser : Function2<JsonElement, CallContext, ContactGroup> {
    override fun invoke(json: JsonElement, context: CallContext): ContactGroup {
        return parse_ContactGroup(json, context)
    }
}
