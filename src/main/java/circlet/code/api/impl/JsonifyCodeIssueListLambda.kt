/*
 * Writes each code issue into a JSON array through jsonify_CodeIssue, sharing one registry.
 */
package circlet.code.api.impl

import circlet.code.api.CodeIssue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyCodeIssueListLambda(
    private val issues: List<CodeIssue>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // The output order follows the list, so callers control element order by ordering issues
        // beforehand.
        for (i in issues) arrayContext.pushValue { value { i.jsonify_CodeIssue(this, registry) } }
    }
}
