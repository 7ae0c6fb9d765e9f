/*
 * Reads the JSON response for a principal's code-review settings into a
 * PrincipalCodeReviewSettings object.
 */
package circlet.code.api.impl

import circlet.code.api.PrincipalCodeReviewSettings
import circlet.platform.api.CallContext
import runtime.json.JsonElement

//----------------------------------------------------------------------------------------------------------------------------------------------
internal object PrincipalSettingsParser : Function2<JsonElement, CallContext, PrincipalCodeReviewSettings> {

    /**
     * Passes the element and call context to parse_PrincipalCodeReviewSettings and adds nothing of
     * its own.
     */
    override fun invoke(json: JsonElement, context: CallContext) = json.parse_PrincipalCodeReviewSettings(context)
}
//----------------------------------------------------------------------------------------------------------------------------------------------
