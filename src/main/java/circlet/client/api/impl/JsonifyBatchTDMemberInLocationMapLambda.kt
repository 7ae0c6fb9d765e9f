/*
 * Serializes a batch of member-in-location-map entries into a JSON array builder, pushing one
 * value for each element of batch.data.
 */
package circlet.client.api.impl

import runtime.batch.Batch
import circlet.client.api.TD_MemberInLocationMap
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchTDMemberInLocationMapLambda(
    private val batch: Batch<TD_MemberInLocationMap>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {

    override fun invoke(p1: JsonArrayBuilderContext) {
        for (data in batch.data) {
            // Order follows batch.data, and empty input pushes nothing.
            p1.pushValue { value { jsonify_TD_MemberInLocationMap(data, this, registry) } }
        }
    }
}
