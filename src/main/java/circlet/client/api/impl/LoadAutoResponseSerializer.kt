/*
 * Exposes jsonify_LoadAutoResponse as one shared Function3 object, so code expecting a
 * three-argument writer function can use it; it keeps no state between calls.
 */
package circlet.client.api.impl

import circlet.client.api.LoadAutoResponse
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object LoadAutoResponseSerializer : Function3<LoadAutoResponse, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(obj: LoadAutoResponse, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_LoadAutoResponse(obj, ctx, registry)
    }
}
