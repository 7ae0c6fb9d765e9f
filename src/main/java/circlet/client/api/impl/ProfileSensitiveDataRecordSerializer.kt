/*
 * Exposes jsonify_ProfileSensitiveDataRecord as a stateless singleton Function3 that is visible
 * only inside this module.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileSensitiveDataRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileSensitiveDataRecordSerializer : Function3<ProfileSensitiveDataRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards the record, builder and registry in the same order without any checks of its own,
     * returning Unit.
     */
    override fun invoke(item: ProfileSensitiveDataRecord, jsonBuilder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileSensitiveDataRecord(item, jsonBuilder, registry)
}
