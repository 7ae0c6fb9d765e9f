/*
 * Fills a JSON array with a branch's totalIssues, one element per pair in iteration order, each
 * written by jsonify_Pair_CodeIssueSeverity_Int, the same helper NewIssuesJsonifier uses.
 */
package circlet.code.api.impl

import circlet.code.api.CodeIssuesInBranch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("unchecked_cast")
internal class TotalIssuesJsonifier(private val branch: CodeIssuesInBranch, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ctx: JsonArrayBuilderContext) {
        // An empty totalIssues pushes no elements.
        for (item in branch.totalIssues) {
            ctx.pushValue { val valueContext = this; valueContext.value {
                    val jsonContext = this; item.jsonify_Pair_CodeIssueSeverity_Int(jsonContext, registry) } }

        }
    }
}
