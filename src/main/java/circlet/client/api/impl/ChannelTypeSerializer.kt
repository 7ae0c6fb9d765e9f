/*
 * Writes a value typed as the general ChannelType, rather than one specific subtype, through
 * jsonify_ChannelType.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Accepts any ChannelType, so callers holding only the base type can serialize it through this one
 * object.
 */
internal object ChannelTypeSerializer :
    (ChannelType, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        receiver: ChannelType,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ) {
        jsonify_ChannelType(receiver, __builder, __registry)
    }
}
