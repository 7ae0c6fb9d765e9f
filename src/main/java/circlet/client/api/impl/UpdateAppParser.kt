package circlet.client.api.impl

import circlet.client.api.apps.ES_App
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

/**
 * Converts a JSON response into a Ref<ES_App> by passing it and the call context to
 * parse_Ref_ES_App.
 */
internal object UpdateAppParser : (JsonElement, CallContext) -> Ref<ES_App> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<ES_App>
        = parse_Ref_ES_App(json, context)
}
