/*
 * Turns jsonify_HA_NestedResourcesRecord into a reusable function object, so the record serializer
 * can be passed around as a Function3 value.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_NestedResourcesRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Being an object, a single shared instance serves every caller, and it keeps no state between
 * calls.
 */
internal object HaNestedResourcesRecordSerializer : Function3<HA_NestedResourcesRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(scope: HA_NestedResourcesRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_HA_NestedResourcesRecord(scope, builder, registry)
    }
}
