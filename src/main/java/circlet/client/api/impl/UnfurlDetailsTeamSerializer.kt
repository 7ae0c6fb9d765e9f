/*
 * Exposes jsonify_UnfurlDetailsTeam as a Function3 singleton that takes the team details, the JSON
 * builder and the serialization registry, in that order.
 */
package circlet.client.api.impl

import circlet.client.api.UnfurlDetailsTeam
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object UnfurlDetailsTeamSerializer : Function3<UnfurlDetailsTeam, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(value: UnfurlDetailsTeam, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Delegates without checks, and writes nothing itself.
        jsonify_UnfurlDetailsTeam(value, builder, registry)
    }
}
