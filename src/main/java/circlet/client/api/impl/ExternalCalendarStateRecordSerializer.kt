/*
 * Wraps jsonify_ExternalCalendarStateRecord in a singleton Function3, so an
 * ExternalCalendarStateRecord serializer can be passed around as an ordinary function.
 */
package circlet.client.api.impl

import circlet.client.api.ExternalCalendarStateRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ExternalCalendarStateRecordSerializer : Function3<ExternalCalendarStateRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override fun invoke(
        value: ExternalCalendarStateRecord,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // Returns Unit, because the record's JSON is emitted into builder, with registry handed to
        // the delegate as given.
        jsonify_ExternalCalendarStateRecord(value, builder, registry)
    }
}
