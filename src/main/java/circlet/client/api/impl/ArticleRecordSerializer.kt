/*
 * Wraps jsonify_ArticleRecord as a singleton function object.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Because it is a Function3 of (value, builder, registry) to Unit, it can be passed wherever that
 * function type is accepted.
 */
object ArticleRecordSerializer : Function3< ArticleRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards the arguments unchanged and in order.
     */
    override public inline fun invoke(value: ArticleRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ArticleRecord(
        value,
        builder,
        registry
    )
}
