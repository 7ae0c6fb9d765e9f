/*
 * A singleton Function3 adapter whose only behaviour is a call to jsonify_M2PollContent, so that
 * function can travel as an object.
 */
package circlet.client.api.impl

import circlet.client.api.M2PollContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2PollContentSerializer : Function3<M2PollContent, JsonBuilderContext, ExtendableSerializationRegistry, kotlin.Unit> {
    operator override fun invoke(v: M2PollContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): kotlin.Unit {
        // Nothing is added before or after the call.
        jsonify_M2PollContent(v, builder, registry)
    }
}
