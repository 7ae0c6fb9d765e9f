/*
 * Invoking this adapter with the content, builder and registry runs
 * jsonify_M2SharedChannelContent, so it can be kept as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2SharedChannelContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2SharedChannelContentSerializer : Function3<M2SharedChannelContent, JsonBuilderContext, ExtendableSerializationRegistry, kotlin.Unit> {
    operator override fun invoke(v: M2SharedChannelContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): kotlin.Unit {
        // Delegates to the callee without any checks of its own.
        jsonify_M2SharedChannelContent(v, builder, registry)
    }
}
