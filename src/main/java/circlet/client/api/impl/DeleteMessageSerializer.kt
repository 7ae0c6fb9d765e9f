/*
 * Lets jsonify_DeleteMessage be passed around as a value of the three-argument serializer function
 * type, with one shared object instance.
 */
package circlet.client.api.impl

import circlet.client.api.DeleteMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object DeleteMessageSerializer : (DeleteMessage, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        item: DeleteMessage,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // All three arguments are forwarded as they are, with no checks or extra steps.
        jsonify_DeleteMessage(item, builder, registry)
    }
}
