/*
 * Exposes jsonify_CustomField as a stateless Function3 object, usable anywhere a three-argument
 * function value for CustomField is accepted.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomField
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CustomFieldSerializer : Function3<CustomField, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Simply forwards value, builder and registry to jsonify_CustomField.
     */
    override fun invoke(
        value: CustomField,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_CustomField(value, builder, registry)
}
