/*
 * Wraps jsonify_GoToEverythingItemMessageDetails in a singleton function object, so this
 * serializer can be handed around as a value of its three-argument function type.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingItemMessageDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

private object GoToEverythingItemMessageDetailsJsonifier : (GoToEverythingItemMessageDetails, JsonBuilderContext, ExtendableSerializationRegistry)->Unit {

    /**
     * Forwards item, builder and registry unchanged and in the same order, adding no logic of its
     * own.
     */
    override fun invoke(item: circlet.client.api.GoToEverythingItemMessageDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_GoToEverythingItemMessageDetails(item, builder, registry)
    }
}
