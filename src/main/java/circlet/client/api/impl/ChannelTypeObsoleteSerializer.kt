/*
 * Serializes a ChannelTypeObsolete into JSON by passing the value, builder and registry to
 * jsonify_ChannelTypeObsolete.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeObsolete
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * As a fieldless object it is one reusable function value with no state of its own.
 */
internal object ChannelTypeObsoleteSerializer :
    (ChannelTypeObsolete, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        receiver: ChannelTypeObsolete,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ) {
        jsonify_ChannelTypeObsolete(receiver, __builder, __registry)
    }
}
