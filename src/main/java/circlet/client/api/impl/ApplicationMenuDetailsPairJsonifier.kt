package circlet.client.api.impl

import circlet.client.api.mc.ApplicationMenuDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every menu details entry of the pair's list as one JSON array element.
internal class ApplicationMenuDetailsPairJsonifier(private val pair : Pair<String, List<ApplicationMenuDetails>>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // Only pair.second is serialized; pair.first is never read here, so the key string must be
        // written by the caller if it is needed.
        for (details in pair.second) {
            builder.pushValue {
                value {
                    // Each entry gets its own array slot.
                    jsonify_ApplicationMenuDetails(details, this, registry)
                }
            }
        }
    }
}
