/*
 * Packages jsonify_CodeReviewDiscussionRecord as a stateless Function3 object, so a
 * CodeReviewDiscussionRecord can be serialized wherever such a function value is accepted.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewDiscussionRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

internal object CodeReviewDiscussionRecordSerializer : Function3<CodeReviewDiscussionRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments reach the extension exactly as given.
     */
    override fun invoke(value: CodeReviewDiscussionRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = value.jsonify_CodeReviewDiscussionRecord(builder, registry)
}
