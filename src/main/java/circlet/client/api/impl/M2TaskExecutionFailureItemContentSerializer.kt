/*
 * Packs jsonify_M2TaskExecutionFailureItemContent into a singleton implementing Function3, so
 * callers can keep or pass it like a lambda. It carries no state between calls.
 */
package circlet.client.api.impl

import circlet.client.api.M2TaskExecutionFailureItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2TaskExecutionFailureItemContentSerializer : Function3<M2TaskExecutionFailureItemContent, JsonBuilderContext, ExtendableSerializationRegistry, kotlin.Unit> {
    operator override fun invoke(v: M2TaskExecutionFailureItemContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): kotlin.Unit {
        // The arguments are forwarded in order.
        jsonify_M2TaskExecutionFailureItemContent(v, builder, registry)
    }
}
