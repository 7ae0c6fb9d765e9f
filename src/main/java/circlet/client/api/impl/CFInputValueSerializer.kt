/*
 * Turns jsonify_CFInputValue into an internal singleton function value, visible only inside this
 * module.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFInputValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CFInputValueSerializer : Function3<CFInputValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Invoking the object runs jsonify_CFInputValue with the same value, builder and registry, in
     * that order.
     */
    override fun invoke(
        value: CFInputValue,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_CFInputValue(value, builder, registry)
}
