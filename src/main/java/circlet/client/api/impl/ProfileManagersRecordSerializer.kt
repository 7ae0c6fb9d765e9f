/*
 * Provides jsonify_ProfileManagersRecord as a stateless singleton function value taking a record,
 * builder and registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileManagersRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileManagersRecordSerializer : Function3<ProfileManagersRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates without changing any argument; the declared Unit return means any output is a side
     * effect.
     */
    override fun invoke(item: ProfileManagersRecord, jsonBuilder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileManagersRecord(item, jsonBuilder, registry)
}
