package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every project key of the pair's list as one JSON array element.
internal class ProjectKeyPairJsonifier(private val pair: Pair<String,List<ProjectKey>>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // Only the list half of the pair is written. The string in pair.first is ignored, and an
        // empty list yields no elements.
        for (key in pair.second) {
            builder.pushValue {
                value {
                    // Keys keep list order.
                    jsonify_ProjectKey(key, this, registry)
                }
            }
        }
    }
}
