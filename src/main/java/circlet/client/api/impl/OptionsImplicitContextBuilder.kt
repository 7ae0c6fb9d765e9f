/*
 * Supplies the content of a single JSON value for the implicit GotoContext; the payload is used
 * here to reach its proxy's registry.
 */
package circlet.client.api.impl

import circlet.common.GotoContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class OptionsImplicitContextBuilder(
    private val implicitContext: GotoContext?,
    private val payload: OptionsPayload,
    private val jsonObjectNode: JsonBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value { val valueContext = this;
            // No serialization happens when implicitContext is null.
            if (implicitContext != null) jsonify_GotoContext(implicitContext, valueContext, payload.proxy.__service.registry)
        }
    }
}
