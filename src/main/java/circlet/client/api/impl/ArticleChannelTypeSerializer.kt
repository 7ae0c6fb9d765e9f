/*
 * Exposes jsonify_ArticleChannelType as a singleton function object that writes a value into a
 * builder.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleChannelType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * It can be passed anywhere a Function3 of (value, builder, registry) returning Unit is expected.
 */
object ArticleChannelTypeSerializer : Function3< ArticleChannelType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes all three arguments unchanged and in the same order.
     */
    override public inline fun invoke(value: ArticleChannelType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ArticleChannelType(
        value,
        builder,
        registry
    )
}
