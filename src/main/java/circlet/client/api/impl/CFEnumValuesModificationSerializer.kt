/*
 * Exposes jsonify_CFEnumValuesModification as a module-internal singleton implementing Function3,
 * so callers can hold or register it like any lambda.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFEnumValuesModification
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CFEnumValuesModificationSerializer : Function3<CFEnumValuesModification, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Pure delegation, with the builder and registry reaching jsonify_CFEnumValuesModification
     * untouched.
     */
    override fun invoke(
        value: CFEnumValuesModification,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_CFEnumValuesModification(value, builder, registry)
}
