/*
 * Turns jsonify_ProfileLocationsRecord into a singleton function object typed as Function3,
 * visible only inside this module.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileLocationsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileLocationsRecordSerializer : Function3<ProfileLocationsRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards item, builder and registry in the same order and holds no state, so concurrent
     * calls share nothing here.
     */
    override fun invoke(item: ProfileLocationsRecord, jsonBuilder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileLocationsRecord(item, jsonBuilder, registry)
}
