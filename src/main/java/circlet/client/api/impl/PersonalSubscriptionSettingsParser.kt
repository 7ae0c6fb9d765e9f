/*
 * Wraps parse_PersonalSubscriptionSettings as a function object, so it can be passed wherever a
 * parser taking a JSON element and a call context is expected.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.PersonalSubscriptionSettings
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object PersonalSubscriptionSettingsParser : (JsonElement, CallContext) -> PersonalSubscriptionSettings {
    
    override fun invoke(p1: JsonElement, p2: CallContext): PersonalSubscriptionSettings = parse_PersonalSubscriptionSettings(p1, p2)
}
