/*
 * Turns a JSON response into a Batch of PossibleReviewer values. As a singleton Function2, it can
 * be passed wherever a (JsonElement, CallContext) parser function is expected.
 */
package circlet.code.api.impl

import circlet.code.api.PossibleReviewer
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

//----------------------------------------------------------------------------------------------------------------------------------------------
internal object PossibleReviewersForMergeRequestParser : Function2<JsonElement, CallContext, Batch<PossibleReviewer>> {

    /**
     * Hands the element and call context straight to parse_Batch_PossibleReviewer with no added
     * logic, so whatever that extension returns or throws comes back unchanged.
     */
    override fun invoke(json: JsonElement, context: CallContext) = json.parse_Batch_PossibleReviewer(context)
}
//----------------------------------------------------------------------------------------------------------------------------------------------
