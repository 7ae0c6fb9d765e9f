/*
 * Exposes jsonify_ArticleMarkdownImage as a singleton function object that writes into a
 * JsonBuilderContext.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleMarkdownImage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * The Function3 supertype lets this object be passed as a three-argument function returning Unit.
 */
object ArticleMarkdownImageSerializer : Function3< ArticleMarkdownImage, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards value, builder and registry unchanged.
     */
    override public inline fun invoke(value: ArticleMarkdownImage, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ArticleMarkdownImage(
        value,
        builder,
        registry
    )
}
