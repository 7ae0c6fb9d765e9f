/*
 * Wraps jsonify_CodeReviewParticipants in a singleton Function3, so CodeReviewParticipants values
 * can be serialized through a plain function value.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewParticipants
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

internal object CodeReviewParticipantsSerializer : Function3<CodeReviewParticipants, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The output depends entirely on the extension.
     */
    override fun invoke(value: CodeReviewParticipants, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = value.jsonify_CodeReviewParticipants(builder, registry)
}
