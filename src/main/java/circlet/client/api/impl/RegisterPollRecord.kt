/*
 * Wraps PollRecord serialization in a stateless singleton function object that can be passed as a
 * value.
 */
package circlet.client.api.impl

import circlet.client.api.PollRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterPollRecord : (PollRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards the record, builder and registry directly to jsonify_PollRecord without changing
     * them.
     */
    override operator fun invoke(record: PollRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_PollRecord(
    record,
    builder,
    registry
)
}
