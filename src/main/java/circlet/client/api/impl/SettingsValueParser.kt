/*
 * Turns a JSON element into a SettingsValue by passing it, with the call context, to
 * parse_SettingsValue through one shared object.
 */
package circlet.client.api.impl

import circlet.client.api.SettingsValue
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object SettingsValueParser : Function2<JsonElement, CallContext, SettingsValue> {
    override fun invoke(json: JsonElement, context: CallContext): SettingsValue {
        return parse_SettingsValue(json, context)
    }
}
