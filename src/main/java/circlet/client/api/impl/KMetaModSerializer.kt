/*
 * Turns jsonify_KMetaMod into a stateless Function3 value; invoke passes the object, builder
 * context and registry straight through and yields nothing.
 */
package circlet.client.api.impl

import circlet.client.api.KMetaMod
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object KMetaModSerializer : Function3<KMetaMod, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(obj: KMetaMod, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_KMetaMod(obj, ctx, registry)
    }
}
