/*
 * Wraps jsonify_GoToEverythingSpaceNewsChannel in a singleton function object, letting the
 * serializer be passed as a value of its three-argument function type.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingSpaceNewsChannel
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

private object GoToEverythingSpaceNewsChannelJsonifier : (GoToEverythingSpaceNewsChannel, JsonBuilderContext, ExtendableSerializationRegistry)->Unit {

    /**
     * Adds nothing of its own and forwards item, builder and registry in the same order.
     */
    override fun invoke(item: circlet.client.api.GoToEverythingSpaceNewsChannel, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_GoToEverythingSpaceNewsChannel(item, builder, registry)
    }
}
