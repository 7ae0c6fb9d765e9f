/*
 * Packages jsonify_M2Draft as a stateless singleton implementing Function3 for M2Draft values,
 * visible only within the module.
 */
package circlet.client.api.impl

import circlet.client.api.chat.M2Draft
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2DraftSerializer : Function3<M2Draft, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The only step is the forwarding call to jsonify_M2Draft.
     */
    override fun invoke(
        value: M2Draft,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_M2Draft(value, builder, registry)
}
