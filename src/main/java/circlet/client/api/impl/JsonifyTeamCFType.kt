/*
 * Exposes jsonify_TeamCFType as a singleton Function3 object, so the serializer can be handed
 * around as one shared function value.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.TeamCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object JsonifyTeamCFType : Function3<TeamCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments pass straight through to the delegated call.
     */
    override fun invoke(value: TeamCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_TeamCFType(value, builder, registry)
}
