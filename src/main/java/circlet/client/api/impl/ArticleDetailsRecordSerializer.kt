/*
 * Exposes jsonify_ArticleDetailsRecord as a singleton function object for writing
 * ArticleDetailsRecord values.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleDetailsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * The Function3 supertype lets callers store or pass this object as a plain three-argument
 * function.
 */
object ArticleDetailsRecordSerializer : Function3< ArticleDetailsRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates with the arguments unchanged and in order.
     */
    override public inline fun invoke(value: ArticleDetailsRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ArticleDetailsRecord(
        value,
        builder,
        registry
    )
}
