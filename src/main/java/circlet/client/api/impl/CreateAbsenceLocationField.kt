/*
 * Supplies the location value for a create-absence request. It passes the value builder a local
 * writer that serializes the payload's location option through the registry reached from its
 * proxy.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class CreateAbsenceLocationField(val payload: CreateAbsencePayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        class LocationValue : Function1<JsonBuilderContext, Unit> {
            override fun invoke(  jsonValueNode: JsonBuilderContext) {
                // A null option writes nothing into the value node.
                if (payload.location != null) {
                    jsonify_KOption_StringNullable(payload.location, jsonValueNode, payload.proxy.__service.registry)
                }
            }
        }
        valueBuilder.value(LocationValue());
    }
}
