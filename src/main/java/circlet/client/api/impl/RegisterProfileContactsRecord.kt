/*
 * Wraps ProfileContactsRecord serialization in a singleton function object that can be stored and
 * invoked as a value.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileContactsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterProfileContactsRecord : (ProfileContactsRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Delegates directly to jsonify_ProfileContactsRecord, passing the registry so that nested
     * types can be serialized.
     */
    override operator fun invoke(record: ProfileContactsRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileContactsRecord(
    record,
    builder,
    registry
)
}
