/*
 * Gives jsonify_CertainReactionToItemRecord a function-object form: a stateless singleton
 * Function3 that callers can keep and invoke like any lambda.
 */
package circlet.client.api.impl

import circlet.client.api.CertainReactionToItemRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object CertainReactionToItemRecordRegistration :
        Function3<CertainReactionToItemRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Each call forwards its arguments, and nothing is cached.
     */
    override fun invoke(
        value: CertainReactionToItemRecord,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) =
        jsonify_CertainReactionToItemRecord(value, builder, registry)
}
