/*
 * Exposes jsonify_MessageImage as a singleton three-argument function value that returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageImage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import kotlin.Function3
import kotlin.Unit

internal object MessageImageSerializer : Function3<MessageImage, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Hands the image, builder context and registry to jsonify_MessageImage unchanged and in the
     * same order.
     */
    override operator fun invoke(it: MessageImage, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MessageImage(it, ctx, registry)
}
