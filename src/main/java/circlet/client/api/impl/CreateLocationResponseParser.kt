/*
 * Parses the create-location response into a location reference by handing the JSON and call
 * context to the shared reference parser.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object CreateLocationResponseParser : Function2<JsonElement, CallContext, Ref<TD_Location>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Location> {
        return parse_Ref_TD_Location(json, context)
    }
}
