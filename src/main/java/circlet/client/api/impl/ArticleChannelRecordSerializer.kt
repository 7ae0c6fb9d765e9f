/*
 * Packages jsonify_ArticleChannelRecord as a singleton function object for writing an
 * ArticleChannelRecord into a JSON builder.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleChannelRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ArticleChannelRecordSerializer : Function3<ArticleChannelRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The registry is not read here, only forwarded to the jsonify call.
     */
    override fun invoke(value: ArticleChannelRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_ArticleChannelRecord(value, builder, registry)
    }
}
