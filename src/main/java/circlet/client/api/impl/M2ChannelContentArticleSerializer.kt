/*
 * Exposes jsonify_M2ChannelContentArticle as a singleton Function3, so article content
 * serialization can be passed around as an ordinary function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentArticle
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContentArticleSerializer : Function3<M2ChannelContentArticle, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards value, builder and registry as given and returns Unit; the object holds no state.
     */
    override fun invoke(value: M2ChannelContentArticle, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2ChannelContentArticle(value, builder, registry)
}
