/*
 * Writes one BranchInfo as a single JSON array value. BatchBranchInfoJsonLambda creates one per
 * element and supplies the registry through outer.
 */
package circlet.client.api.impl

import circlet.client.api.BranchInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class BranchInfoJsonLambda(val info: BranchInfo, val outer: BatchBranchInfoJsonLambda, val context: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(context: JsonValueBuilderContext) {

        context.value {
            jsonify_BranchInfo(info, this, outer.registry)
        }
    }

}
