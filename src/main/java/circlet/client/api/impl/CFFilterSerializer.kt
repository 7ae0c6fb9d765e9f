/*
 * Lets jsonify_CFFilter be handed around as one shared, stateless Function3 object typed for
 * CFFilter values.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CFFilterSerializer : Function3<CFFilter, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns whatever jsonify_CFFilter returns, which the declared Function3 type fixes as Unit.
     */
    override fun invoke(
        value: CFFilter,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_CFFilter(value, builder, registry)
}
