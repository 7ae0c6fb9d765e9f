package circlet.code.api.impl

import circlet.code.api.MeCodeReviewParticipantRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This writes a MeCodeReviewParticipantRecord into the builder as JSON
 * rather than reading one.
 */
internal object MeCodeReviewParticipantRecordSerializer : (MeCodeReviewParticipantRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {

    /**
     * The registry goes through unchanged so nested values use their own registered writers.
     */
    override fun invoke(value: MeCodeReviewParticipantRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Nothing here catches errors, so any exception from jsonify_MeCodeReviewParticipantRecord
        // reaches the caller.
        value.jsonify_MeCodeReviewParticipantRecord(builder, registry)
    }
}
