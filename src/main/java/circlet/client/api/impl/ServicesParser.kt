/*
 * Decodes a call result into a list of service references by passing the JSON and call context
 * straight to parse_List_Ref_ES_Service, the decoder that the services call uses.
 */
package circlet.client.api.impl

import circlet.client.api.apps.ES_Service
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object ServicesParser : (JsonElement, CallContext) -> List<Ref<ES_Service>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<ES_Service>> {
        val _result_ = parse_List_Ref_ES_Service(json, context)

        // return result
        return _result_

    }
}
