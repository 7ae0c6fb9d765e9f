/*
 * Writes a ListMenuExtensionsPayload into a JSON builder through
 * jsonify_ListMenuExtensionsPayload, passing the builder and registry along unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ListMenuExtensionsPayload
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ListMenuExtensionsPayloadSerializer : Function3<ListMenuExtensionsPayload, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The expression body gives the delegate's Unit as the result, and the fully qualified name
     * refers to the jsonify function in this same package.
     */
    public override operator fun invoke(
        it: ListMenuExtensionsPayload,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ): Unit = circlet.client.api.impl.jsonify_ListMenuExtensionsPayload(it, __builder, __registry)
}
