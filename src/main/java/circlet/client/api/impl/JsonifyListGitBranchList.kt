/*
 * Appends every GitBranchList of a list to a JSON array, in list order, passing each element's
 * body to jsonify_GitBranchList.
 */
package circlet.client.api.impl

import circlet.client.api.GitBranchList
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListGitBranchList(private val items: List<GitBranchList>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (element in items) {
            // With an empty list the loop never runs, so the array gets no values.
            array.pushValue {
                value {
                    jsonify_GitBranchList(element, this, registry)
                }
            }
        }
    }
}
