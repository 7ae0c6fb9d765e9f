/*
 * Writes one BranchDetails as a single JSON array value. BatchBranchDetailsJsonLambda creates one
 * per element and supplies the registry through outer.
 */
package circlet.client.api.impl

import circlet.client.api.BranchDetails
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class BranchDetailsJsonLambda(val details: BranchDetails, val outer: BatchBranchDetailsJsonLambda, val context: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(context: JsonValueBuilderContext) {

        context.value {
            jsonify_BranchDetails(details, this, outer.registry)
        }
    }

}
