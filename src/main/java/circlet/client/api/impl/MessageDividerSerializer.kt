/*
 * An object of function type whose invoke runs jsonify_MessageDivider, so that function can be
 * kept as a reusable value.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageDivider
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("PropertyName")
internal object MessageDividerSerializer : (MessageDivider, JsonBuilderContext,
ExtendableSerializationRegistry) -> Unit {
    /**
     * No state is involved, and the arguments are forwarded as given.
     */
    override operator fun invoke(it: MessageDivider, to: JsonBuilderContext,
    registry: ExtendableSerializationRegistry) {
        jsonify_MessageDivider(it, to, registry)
    }
}
