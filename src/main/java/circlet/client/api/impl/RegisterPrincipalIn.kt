/*
 * Exposes PrincipalIn serialization as a singleton function object of the shared JSON writer type.
 */
package circlet.client.api.impl

import circlet.client.api.PrincipalIn
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterPrincipalIn : (PrincipalIn, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Does no work of its own and returns whatever jsonify_PrincipalIn returns, which is Unit.
     */
    override operator fun invoke(record: PrincipalIn, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_PrincipalIn(
    record,
    builder,
    registry
)
}
