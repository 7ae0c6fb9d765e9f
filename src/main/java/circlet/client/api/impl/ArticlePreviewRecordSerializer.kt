/*
 * Wraps jsonify_ArticlePreviewRecord in a singleton so it can be used as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.ArticlePreviewRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * As a Function3 returning Unit, it can go wherever a (value, builder, registry) writer is
 * expected.
 */
object ArticlePreviewRecordSerializer : Function3< ArticlePreviewRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all three arguments in order.
     */
    override public inline fun invoke(value: ArticlePreviewRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ArticlePreviewRecord(
        value,
        builder,
        registry
    )
}
