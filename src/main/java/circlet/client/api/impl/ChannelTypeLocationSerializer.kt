/*
 * Writes a ChannelTypeLocation into JSON by passing it, the builder and the registry to
 * jsonify_ChannelTypeLocation.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeLocation
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChannelTypeLocationSerializer :
    (ChannelTypeLocation, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        receiver: ChannelTypeLocation,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ) {
        // The registry is passed through untouched; this object neither reads nor changes it.
        jsonify_ChannelTypeLocation(receiver, __builder, __registry)
    }
}
