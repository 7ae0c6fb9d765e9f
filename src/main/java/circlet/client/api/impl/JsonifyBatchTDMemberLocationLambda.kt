/*
 * Turns a batch of member locations into JSON array values, pushing each element of batch.data in
 * turn through jsonify_TD_MemberLocation with the given registry.
 */
package circlet.client.api.impl

import runtime.batch.Batch
import circlet.client.api.TD_MemberLocation
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchTDMemberLocationLambda(
    private val batch: Batch<TD_MemberLocation>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {

    override fun invoke(p1: JsonArrayBuilderContext) {
        for (data in batch.data) {
            // No value is pushed for an empty batch.
            p1.pushValue { value { jsonify_TD_MemberLocation(data, this, registry) } }
        }
    }
}
