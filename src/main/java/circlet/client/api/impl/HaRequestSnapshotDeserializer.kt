/*
 * Rebuilds an HA_RequestSnapshot from a JsonElement, leaving all parsing to
 * parse_HA_RequestSnapshot and passing the CallContext through.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_RequestSnapshot
import runtime.json.JsonElement

internal object HaRequestSnapshotDeserializer : Function2<JsonElement, CallContext, HA_RequestSnapshot> {
    override fun invoke(json: JsonElement, context: CallContext): HA_RequestSnapshot = parse_HA_RequestSnapshot(json, context)
}
