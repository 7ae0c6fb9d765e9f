/*
 * Writes a list of channel participants into a JSON array. For each participant, in list order, it
 * hands a ChannelParticipantLambda to the array context's pushValue. Each element lambda gets a
 * reference to this instance and reads registry through it.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelParticipant
import circlet.client.api.M2ChannelRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class M2ChannelRecordParticipantsLambda(
    val participants: List<ChannelParticipant>,
    val withContext: JsonBuilderContext,
    val record: M2ChannelRecord,
    val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // An empty participants list makes no pushValue call.
        for (element in participants) {
            arrayContext.pushValue(ChannelParticipantLambda(element, this, arrayContext))
        }
    }
}
