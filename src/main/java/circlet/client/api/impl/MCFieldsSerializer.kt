/*
 * A stateless singleton that serves as a Function3 value for jsonify_MCFields.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCFields
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MCFieldsSerializer : Function3<MCFields, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards the fields value, builder and registry untouched. Any output or failure comes from
     * jsonify_MCFields.
     */
    public override operator fun invoke(
        it: MCFields,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ): Unit = circlet.client.api.impl.jsonify_MCFields(it, __builder, __registry)
}
