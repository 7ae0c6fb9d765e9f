/*
 * Gives jsonify_CFType a stateless object form whose type matches a function from CFType, builder
 * and registry to Unit.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CFTypeSerializer : Function3<CFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Nothing is checked or transformed before the call to jsonify_CFType.
     */
    override fun invoke(
        value: CFType,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_CFType(value, builder, registry)
}
