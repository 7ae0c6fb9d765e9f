/*
 * Fills a JSON array from a list of GitCommitterProfile, pushing one value per profile in list
 * order and writing each through jsonify_GitCommitterProfile.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitterProfile
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyListGitCommitterProfile(
    public val list: List<GitCommitterProfile>,
    public val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arr: JsonArrayBuilderContext) {
        list.forEach {
            arr.pushValue {
                value {
                    // The same registry is handed to the serializer for every profile.
                    jsonify_GitCommitterProfile(it, this, registry)
                }
            }
        }
    }
}
