/*
 * Writes an M2ChannelContentCodeDiscussion into a JSON builder by delegating, with the extension
 * registry, to jsonify_M2ChannelContentCodeDiscussion.
 */
package circlet.code.api.impl

import circlet.code.api.M2ChannelContentCodeDiscussion
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContentCodeDiscussionSerializer : ((M2ChannelContentCodeDiscussion, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit) {
    /**
     * The content goes in as the first argument of a top-level function, not as an extension
     * receiver.
     */
    override fun invoke(it: M2ChannelContentCodeDiscussion, __builder__: JsonBuilderContext, __extReg__: ExtendableSerializationRegistry) = jsonify_M2ChannelContentCodeDiscussion(it, __builder__, __extReg__)
}
