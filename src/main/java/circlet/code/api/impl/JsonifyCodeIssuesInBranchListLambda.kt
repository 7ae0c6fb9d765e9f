/*
 * Serializes CodeIssuesInBranch entries as a function that fills a JSON array builder.
 */
package circlet.code.api.impl

import circlet.code.api.CodeIssuesInBranch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyCodeIssuesInBranchListLambda(
    private val branches: List<CodeIssuesInBranch>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // Pushes one value per entry in list order, and an empty list produces no elements.
        for (i in branches) arrayContext.pushValue { value { i.jsonify_CodeIssuesInBranch(this, registry) } }
    }
}
