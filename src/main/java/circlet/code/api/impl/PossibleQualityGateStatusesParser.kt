/*
 * Converts the response element into a list of quality gate external statuses, passing the call
 * context to parse_List_QualityGateExternalStatus.
 */
package circlet.code.api.impl

import circlet.code.api.QualityGateExternalStatus
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PossibleQualityGateStatusesParser :
    Function2<JsonElement, CallContext, List<QualityGateExternalStatus>> {
    override fun invoke(json: JsonElement, context: CallContext): List<QualityGateExternalStatus> {
        return json.parse_List_QualityGateExternalStatus(context)
    }
}
