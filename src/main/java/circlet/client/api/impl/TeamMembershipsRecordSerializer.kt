/*
 * Exposes jsonify_TeamMembershipsRecord as a singleton function value, so it can be passed
 * wherever an (item, builder, registry) serializer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.TeamMembershipsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TeamMembershipsRecordSerializer : (TeamMembershipsRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * The item, builder and registry are forwarded unchanged and in order, and the call returns
     * Unit.
     */
    override fun invoke(
        item: TeamMembershipsRecord,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_TeamMembershipsRecord(item, builder, registry)
}
