/*
 * Used as a callback for a JSON array builder, it writes each GitFile in the list as its own
 * element, in order, via jsonify_GitFile.
 */
package circlet.client.api.impl

import circlet.client.api.GitFile
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyListGitFile(
    public val list: List<GitFile>,
    public val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arr: JsonArrayBuilderContext) {
        list.forEach {
            arr.pushValue {
                value {
                    // The serializer writes the file into this, the receiver of the value block.
                    jsonify_GitFile(it, this, registry)
                }
            }
        }
    }
}
