/*
 * A Function3 object with no fields whose only work is handing its three arguments to
 * jsonify_M2TaskExecutionSucceedItemContent, so that function can be stored as a value.
 */
package circlet.client.api.impl

import circlet.client.api.M2TaskExecutionSucceedItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2TaskExecutionSucceedItemContentSerializer : Function3<M2TaskExecutionSucceedItemContent, JsonBuilderContext, ExtendableSerializationRegistry, kotlin.Unit> {
    operator override fun invoke(v: M2TaskExecutionSucceedItemContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): kotlin.Unit {
        // No checks or conversions happen here.
        jsonify_M2TaskExecutionSucceedItemContent(v, builder, registry)
    }
}
