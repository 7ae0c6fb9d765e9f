/*
 * Exposes jsonify_ProfileMembershipRecord as a singleton Function3 over a ProfileMembershipRecord,
 * JSON builder and registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileMembershipRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileMembershipRecordSerializer : Function3<ProfileMembershipRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates directly with identical argument order; with a Unit return, any output is a side
     * effect.
     */
    override fun invoke(item: ProfileMembershipRecord, jsonBuilder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileMembershipRecord(item, jsonBuilder, registry)
}
