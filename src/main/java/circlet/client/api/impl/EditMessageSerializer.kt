/*
 * Lets jsonify_EditMessage be used as a function value through one shared object that implements
 * the three-argument serializer type.
 */
package circlet.client.api.impl

import circlet.client.api.EditMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object EditMessageSerializer : (EditMessage, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        item: EditMessage,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // All arguments pass straight through, with no checks, defaults or extra steps here.
        jsonify_EditMessage(item, builder, registry)
    }
}
