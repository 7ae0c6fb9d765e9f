/*
 * Wraps jsonify_ProfileMembershipHistoryRecord in an internal singleton implementing Function3,
 * letting the function be handed around as a typed value.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileMembershipHistoryRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileMembershipHistoryRecordSerializer : Function3<ProfileMembershipHistoryRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes the history record, builder and registry through unchanged and keeps no state between
     * calls.
     */
    override fun invoke(item: ProfileMembershipHistoryRecord, jsonBuilder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileMembershipHistoryRecord(item, jsonBuilder, registry)
}
