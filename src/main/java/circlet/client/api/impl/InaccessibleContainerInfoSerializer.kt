/*
 * Wraps jsonify_InaccessibleContainerInfo in a single object implementing Function3, letting
 * callers hold it as a function value; invoke forwards all three arguments unchanged and returns
 * Unit.
 */
package circlet.client.api.impl

import circlet.client.api.InaccessibleContainerInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object InaccessibleContainerInfoSerializer : Function3<InaccessibleContainerInfo, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(obj: InaccessibleContainerInfo, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_InaccessibleContainerInfo(obj, ctx, registry)
    }
}
