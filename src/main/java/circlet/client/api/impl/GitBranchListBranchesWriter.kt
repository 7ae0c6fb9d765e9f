/*
 * Fills a JSON array with a GitBranchList's branches, one element each, by passing every branch
 * and the registry to jsonify_BranchInfo.
 */
package circlet.client.api.impl

import circlet.client.api.GitBranchList
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class GitBranchListBranchesWriter(
    private val list: GitBranchList,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(it: JsonArrayBuilderContext) {
        // Branch order is preserved, and an empty branch list leaves the array without elements.
        list.branches.forEach { row ->
            it.pushValue {
                value {
                    jsonify_BranchInfo(row, this, registry)
                }
            }
        }
    }
}
