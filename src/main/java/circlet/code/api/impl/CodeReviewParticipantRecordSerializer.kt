/*
 * Singleton Function3 that serializes a CodeReviewParticipantRecord by handing it, the JSON
 * builder context and the registry to jsonify_CodeReviewParticipantRecord.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewParticipantRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

internal object CodeReviewParticipantRecordSerializer : Function3<CodeReviewParticipantRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Kotlin creates the object once, and every call reuses it.
     */
    override fun invoke(value: CodeReviewParticipantRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = value.jsonify_CodeReviewParticipantRecord(builder, registry)
}
