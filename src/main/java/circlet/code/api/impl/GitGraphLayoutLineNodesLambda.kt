/*
 * Fills a JSON array with one element per node of a GitGraphLayoutLine, in list order, each
 * written by jsonify_GitGraphLayoutNode using the stored registry.
 */
package circlet.code.api.impl

import circlet.client.api.GitGraphLayoutLine
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class GitGraphLayoutLineNodesLambda(
    private val line: GitGraphLayoutLine,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    /**
     * Each call reads the line's node list afresh, so invoking it twice pushes every node twice.
     */
    override fun invoke(context: JsonArrayBuilderContext) {
        line.nodes.forEach {
            context.pushValue { value { it.jsonify_GitGraphLayoutNode(this, registry) } }
        }
    }
}
