/*
 * Exposes jsonify_TeamCFValue as a singleton Function3 object, so the serializer can be handed
 * around as one shared function value.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.TeamCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object JsonifyTeamCFValue : Function3<TeamCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments pass straight through to the delegated call.
     */
    override fun invoke(value: TeamCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_TeamCFValue(value, builder, registry)
}
