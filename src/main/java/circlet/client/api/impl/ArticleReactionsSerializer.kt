/*
 * Exposes jsonify_ArticleReactions as a singleton function object for writing ArticleReactions
 * values.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleReactions
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * The Function3 supertype lets it be passed as a three-argument function.
 */
object ArticleReactionsSerializer : Function3< ArticleReactions, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Inlining applies only to direct calls on this object; calls made through the Function3 type
     * stay ordinary calls.
     */
    override public inline fun invoke(value: ArticleReactions, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ArticleReactions(
        value,
        builder,
        registry
    )
}
