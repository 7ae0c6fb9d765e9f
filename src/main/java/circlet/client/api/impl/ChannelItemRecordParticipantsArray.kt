/*
 * Builds a ChannelItemRecord's suggested-participants JSON array by pushing one
 * ChannelItemRecordParticipantValue per principal, keeping list order.
 */
package circlet.client.api.impl

import circlet.client.api.CPrincipal
import circlet.client.api.ChannelItemRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class ChannelItemRecordParticipantsArray(val suggestedParticipants: List<CPrincipal>, val context: JsonBuilderContext, val record: ChannelItemRecord, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for(it in suggestedParticipants) {
            // Each element keeps a reference to this array to reach its registry. An empty list
            // produces an empty array.
            receiver.pushValue(ChannelItemRecordParticipantValue(it, this, receiver))
        }
    }

}
