/*
 * Parser object that adapts parse_SettingsValue to a function type, passing the JSON and call
 * context straight through.
 */
package circlet.client.api.impl

import circlet.client.api.SettingsValue
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object SettingsValueParser : (JsonElement, CallContext) -> SettingsValue {
    override fun invoke(json: JsonElement, context: CallContext): SettingsValue {
        return parse_SettingsValue(json, context)
    }
}
