/*
 * Makes jsonify_CFValue available as a module-internal Function3 singleton that can be stored or
 * passed like a lambda.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CFValueSerializer : Function3<CFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments go to jsonify_CFValue exactly as received, and its Unit result is returned.
     */
    override fun invoke(
        value: CFValue,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_CFValue(value, builder, registry)
}
