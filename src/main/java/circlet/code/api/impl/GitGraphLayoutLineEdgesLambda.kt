/*
 * Fills a JSON array with one element per edge of a GitGraphLayoutLine, in list order, each
 * written by jsonify_GitGraphLayoutEdge using the stored registry.
 */
package circlet.code.api.impl

import circlet.client.api.GitGraphLayoutLine
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class GitGraphLayoutLineEdgesLambda(
    private val line: GitGraphLayoutLine,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    /**
     * Only edges are written here; the line's nodes go through GitGraphLayoutLineNodesLambda
     * instead.
     */
    override fun invoke(context: JsonArrayBuilderContext) {
        line.edges.forEach {
            context.pushValue { value { it.jsonify_GitGraphLayoutEdge(this, registry) } }
        }
    }
}
