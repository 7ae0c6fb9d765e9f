/*
 * Emits each string and GitFileContent pair in the collection as its own JSON array element,
 * following the collection's iteration order and passing each pair to
 * jsonify_Pair_String_GitFileContent.
 */
package circlet.client.api.impl

import circlet.client.api.GitFileContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyCollectionPairStringGitFileContentLambda(
    private val collection: Collection<Pair<String, GitFileContent>>,
    private val registry: ExtendableSerializationRegistry,
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(pushValue: JsonArrayBuilderContext) {
        // Element order follows the collection's iteration order, and an empty collection pushes
        // nothing.
        collection.forEach() {
            pushValue.pushValue {
                value {
                    // The whole pair goes to one call, so both parts end up in a single array
                    // element.
                    jsonify_Pair_String_GitFileContent(it, this, registry)
                }
            }
        }
    }

}
