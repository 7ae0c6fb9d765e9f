/*
 * Writes a list of GitBranchFilter into a JSON array: invoking it with the array builder pushes
 * each element in turn.
 */
package circlet.client.api.impl

import circlet.client.api.GitBranchFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListGitBranchFilter(private val items: List<GitBranchFilter>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (element in items) {
            array.pushValue {
                value {
                    // The element's content comes from jsonify_GitBranchFilter, which receives the
                    // shared registry unchanged.
                    jsonify_GitBranchFilter(element, this, registry)
                }
            }
        }
    }
}
