/*
 * Exposes jsonify_TeamCFFilter as a singleton Function3 object, so the filter serializer can be
 * handed around as one shared function value.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.TeamCFFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object JsonifyTeamCFFilter : Function3<TeamCFFilter, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments pass straight through to the delegated call.
     */
    override fun invoke(value: TeamCFFilter, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_TeamCFFilter(value, builder, registry)
}
