/*
 * Exposes jsonify_ReactionTypeRecord as a singleton three-argument function object that takes the
 * record, the JSON builder to write into and the registry.
 */
package circlet.client.api.impl

import circlet.client.api.ReactionTypeRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ReactionTypeRecordSerializer : (ReactionTypeRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Delegates only, with no extra checks.
     */
    override fun invoke(receiver: ReactionTypeRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ReactionTypeRecord(receiver, builder, registry)
}
