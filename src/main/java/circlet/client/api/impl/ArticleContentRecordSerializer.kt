/*
 * Wraps jsonify_ArticleContentRecord in a singleton object so it can be handed around as a
 * function value.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleContentRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * As a Function3 returning Unit, it plugs in wherever a serializer of that shape is accepted.
 */
object ArticleContentRecordSerializer : Function3< ArticleContentRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards value, builder and registry as given.
     */
    override public inline fun invoke(value: ArticleContentRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ArticleContentRecord(
        value,
        builder,
        registry
    )
}
