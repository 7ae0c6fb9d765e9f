package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.boolValue

/**
 * Parses a call result by reading the JSON element as a single value and returning its Boolean;
 * the call context is not used.
 */
internal object NotificationSettingsProxyVirtuallySubscribedParser : Function2<JsonElement, CallContext, Boolean> {

    override fun invoke(__it: JsonElement, __ctx: CallContext): Boolean {
        return __it.asValue().boolValue()
    }
}
