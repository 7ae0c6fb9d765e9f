/*
 * Builds the JSON body for a flag-settings update. An instance captures flagName, two booleans and
 * two string lists. Because it is a (JsonBuilderContext) -> Unit, it writes them as five keys when
 * invoked on a builder.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class UpdateFlagSettingsPayload(private val flagName: String,
                                        private val enabledForEverybody: Boolean,
                                        private val enabledForTeams: List<String>,
                                        private val enabledForProfiles: List<String>,
                                        private val selfEditable: Boolean) : (JsonBuilderContext) -> Unit {
    override fun invoke(_json: JsonBuilderContext) {
                _json.put("flagName", flagName)
        _json.put("enabledForEverybody", enabledForEverybody)
        // Strings are pushed one at a time in list order, so an empty list yields an empty array.
        _json.putArray("enabledForTeams") {for (_item1 in enabledForTeams) {
            push(_item1)
        }
        
        }
        _json.putArray("enabledForProfiles") {for (_item1 in enabledForProfiles) {
            push(_item1)
        }
        
        }
        _json.put("selfEditable", selfEditable)
    }

    
    
}
