/*
 * Converts a JSON response into a list of Ref<ES_App> by passing the element and the call context
 * unchanged to parse_List_Ref_ES_App.
 */
package circlet.client.api.impl

import circlet.client.api.apps.ES_App
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object GetAppsParser : (JsonElement, CallContext) -> List<Ref<ES_App>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<ES_App>>
        = parse_List_Ref_ES_App(json, context)
}
