/*
 * Reads an HA_NestedResourcesRecord out of a JsonElement by passing it, with the CallContext, to
 * parse_HA_NestedResourcesRecord.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_NestedResourcesRecord
import runtime.json.JsonElement

internal object HaNestedResourcesRecordDeserializer : Function2<JsonElement, CallContext, HA_NestedResourcesRecord> {
    override fun invoke(json: JsonElement, context: CallContext): HA_NestedResourcesRecord = parse_HA_NestedResourcesRecord(json, context)
}
