/*
 * Exposes jsonify_TeamCFInputValue as a singleton Function3 object, so the serializer can be
 * passed wherever a function of value, builder and registry is expected.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.TeamCFInputValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object JsonifyTeamCFInputValue : Function3<TeamCFInputValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments pass straight through to the delegated call.
     */
    override fun invoke(value: TeamCFInputValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_TeamCFInputValue(value, builder, registry)
}
