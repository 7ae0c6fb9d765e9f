/*
 * Exposes jsonify_MeetingRecord as a stateless Function3 object, writing a MeetingRecord into the
 * supplied JsonBuilderContext and forwarding the registry argument to that function as it stands.
 */
package circlet.client.api.impl

import circlet.client.api.MeetingRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MeetingRecordSerializer : Function3<MeetingRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(item: MeetingRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MeetingRecord(item, builder, registry)
}
