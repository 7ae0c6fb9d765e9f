/*
 * Serializes one channel participant as a JSON array element: the value context passed to invoke
 * runs jsonify_ChannelParticipant inside its value block, with the registry from the enclosing
 * participants lambda.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelParticipant
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ChannelParticipantLambda(
    val participant: ChannelParticipant,
    val outer: M2ChannelRecordParticipantsLambda,
    val arrayContext: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        // Inside the block, this is the receiver that value supplies, so the serializer writes
        // into that context.
        pushValue.value { jsonify_ChannelParticipant(participant, this, outer.registry) }
    }
}
