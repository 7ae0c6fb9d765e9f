/*
 * Turns a list of GitCommitInfo into JSON array elements: invoking the object with an array
 * builder pushes one element per commit, in list order, each written by jsonify_GitCommitInfo.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyListGitCommitInfo(
    public val list: List<GitCommitInfo>,
    public val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    /**
     * An empty list pushes nothing, so the array is left unchanged.
     */
    override fun invoke(arr: JsonArrayBuilderContext) {
        list.forEach {
            arr.pushValue {
                value {
                    jsonify_GitCommitInfo(it, this, registry)
                }
            }
        }
    }
}
