/*
 * Fills a JSON array with a branch's newIssues, one element per pair in iteration order, each
 * written by jsonify_Pair_CodeIssueSeverity_Int, the same helper TotalIssuesJsonifier uses.
 */
package circlet.code.api.impl

import circlet.code.api.CodeIssuesInBranch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("unchecked_cast")
internal class NewIssuesJsonifier(private val branch: CodeIssuesInBranch, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ctx: JsonArrayBuilderContext) {
        for (item in branch.newIssues) {
            // The value block hands its receiver to the pair's serializer, so the element's
            // content comes entirely from that call.
            ctx.pushValue { val valueContext = this; valueContext.value {
                    val jsonContext = this; item.jsonify_Pair_CodeIssueSeverity_Int(jsonContext, registry) } }

        }
    }
}
