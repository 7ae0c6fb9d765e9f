/*
 * Converts the JSON response describing merge-request quality gate settings into a
 * MergeRequestQualityGateSettings value.
 */
package circlet.code.api.impl

import circlet.code.api.MergeRequestQualityGateSettings
import circlet.platform.api.CallContext
import runtime.json.JsonElement

//----------------------------------------------------------------------------------------------------------------------------------------------
internal object QualityGateParser : Function2<JsonElement, CallContext, MergeRequestQualityGateSettings> {

    /**
     * Passes the element and context straight to parse_MergeRequestQualityGateSettings, so its
     * result or any error it raises returns unchanged.
     */
    override fun invoke(json: JsonElement, context: CallContext) = json.parse_MergeRequestQualityGateSettings(context)
}
//----------------------------------------------------------------------------------------------------------------------------------------------
