/*
 * Exposes jsonify_CodeDiscussionRecord as a singleton Function3 value that takes the record, a
 * JSON builder context and the serialization registry.
 */
package circlet.code.api.impl

import circlet.code.api.CodeDiscussionRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

internal object CodeDiscussionRecordSerializer : Function3<CodeDiscussionRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns Unit, and nothing is kept between calls.
     */
    override fun invoke(value: CodeDiscussionRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = value.jsonify_CodeDiscussionRecord(builder, registry)
}
