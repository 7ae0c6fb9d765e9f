/*
 * Wraps jsonify_ArticleEditAccessRecord as a singleton function object so it can be passed as a
 * function value.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleEditAccessRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Typed as a Function3 of (value, builder, registry) to Unit, so it fits any slot expecting that
 * shape.
 */
object ArticleEditAccessRecordSerializer : Function3< ArticleEditAccessRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards each argument unchanged.
     */
    override public inline fun invoke(value: ArticleEditAccessRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ArticleEditAccessRecord(
        value,
        builder,
        registry
    )
}
