/*
 * Writes a list of (String, GitCommitInfo) pairs into a JSON array, as a function object that is
 * called with the array builder.
 */
package circlet.code.api.impl

import circlet.client.api.GitCommitInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListPairStringGitCommitInfo(
    private val list: List<Pair<String, GitCommitInfo>>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        list.forEach { item ->
            array.pushValue {
                value {
                    // Each pair yields exactly one array element, so the output count equals the
                    // list size.
                    item.jsonify_Pair_String_GitCommitInfo(this, registry)
                }
            }
        }
    }
}
