/*
 * Serializes a meeting record's participants as JSON array elements, one pushed value per
 * participant, delegating each to jsonify_Participant with the same registry.
 */
package circlet.client.api.impl

import circlet.client.api.MeetingRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyMeetingRecordLambda(private val record: MeetingRecord, private val registry: ExtendableSerializationRegistry): Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(array: JsonArrayBuilderContext) {
        // Array order matches the participants' iteration order.
        for (participant in record.participants) {
            array.pushValue { value { jsonify_Participant(participant, this, registry) } }
        }
    }
}
