/*
 * Serializes a list of GitResolvedCommitChange as JSON array elements: each change in the list is
 * pushed as one value and filled in by jsonify_GitResolvedCommitChange.
 */
package circlet.client.api.impl

import circlet.client.api.GitResolvedCommitChange
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyListGitResolvedCommitChange(
    public val list: List<GitResolvedCommitChange>,
    public val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arr: JsonArrayBuilderContext) {
        // Elements keep the list order, one array slot per change.
        list.forEach {
            arr.pushValue {
                value {
                    jsonify_GitResolvedCommitChange(it, this, registry)
                }
            }
        }
    }
}
