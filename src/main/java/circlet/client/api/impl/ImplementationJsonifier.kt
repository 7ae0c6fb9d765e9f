/*
 * Wraps jsonify_Implementation in a private singleton implementing the three-argument function
 * type, so the serializer can be passed as a value.
 */
package circlet.client.api.impl

import circlet.client.api.Implementation
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

private object ImplementationJsonifier : (Implementation, JsonBuilderContext, ExtendableSerializationRegistry)->Unit {

    /**
     * Forwards the arguments unchanged to the delegate and returns Unit.
     */
    override fun invoke(item: circlet.client.api.Implementation, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_Implementation(item, builder, registry)
    }
}
