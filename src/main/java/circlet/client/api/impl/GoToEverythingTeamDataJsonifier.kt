/*
 * Turns jsonify_GoToEverythingTeamData into a private singleton that implements the function type,
 * so the serializer can be passed as a value.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingTeamData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

private object GoToEverythingTeamDataJsonifier : (GoToEverythingTeamData, JsonBuilderContext, ExtendableSerializationRegistry)->Unit {

    /**
     * Forwards the three arguments to the top-level function unchanged and returns nothing.
     */
    override fun invoke(item: circlet.client.api.GoToEverythingTeamData, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_GoToEverythingTeamData(item, builder, registry)
    }
}
