/*
 * Parses the JSON response of the V2 reviewer lookup into a Batch of PossibleReviewer values. It
 * shares the exact parsing path of the first version, so both versions read the same response
 * shape.
 */
package circlet.code.api.impl

import circlet.code.api.PossibleReviewer
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

//----------------------------------------------------------------------------------------------------------------------------------------------
internal object PossibleReviewersForMergeRequestV2Parser : Function2<JsonElement, CallContext, Batch<PossibleReviewer>> {

    /**
     * Delegates unchanged to parse_Batch_PossibleReviewer, just as the non-V2 parser does.
     */
    override fun invoke(json: JsonElement, context: CallContext) = json.parse_Batch_PossibleReviewer(context)
}
//----------------------------------------------------------------------------------------------------------------------------------------------
