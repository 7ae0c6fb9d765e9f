/*
 * Captures a flag name and an enabled state, and writes them as two JSON keys when invoked on a
 * builder.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class UpdateMyFeatureFlagPayload(private val flagName: String,
                                         private val enabled: Boolean) : (JsonBuilderContext) -> Unit {
    override fun invoke(_json: JsonBuilderContext) {
                _json.put("flagName", flagName)
        _json.put("enabled", enabled)
    }

    
}
