/*
 * Wraps jsonify_CApplicationPrincipalDetails as a singleton function object for writing
 * CApplicationPrincipalDetails values.
 */
package circlet.client.api.impl

import circlet.client.api.CApplicationPrincipalDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Typed as a Function3 of (value, builder, registry) to Unit, so it can be passed wherever that
 * shape is expected.
 */
object CApplicationPrincipalDetailsSerializer : Function3< CApplicationPrincipalDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates with the arguments unchanged.
     */
    override public inline fun invoke(value: CApplicationPrincipalDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_CApplicationPrincipalDetails(
        value,
        builder,
        registry
    )
}
