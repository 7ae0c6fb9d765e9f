/*
 * Adapts jsonify_ProfileOnboardingRecord into an internal stateless singleton that can be used as
 * a three-argument function value.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileOnboardingRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileOnboardingRecordSerializer : Function3<ProfileOnboardingRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards every argument unchanged, so any handling of the record's contents rests wholly on
     * jsonify_ProfileOnboardingRecord.
     */
    override fun invoke(item: ProfileOnboardingRecord, jsonBuilder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileOnboardingRecord(item, jsonBuilder, registry)
}
