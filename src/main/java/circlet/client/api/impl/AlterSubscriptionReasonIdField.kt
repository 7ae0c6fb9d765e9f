/*
 * Supplies the reasonId value for a subscription-change request. It gives the value builder a
 * local writer that serializes the option using the registry reached through the payload's proxy.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class AlterSubscriptionReasonIdField(val payload: AlterSubscriptionPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        class ReasonIdValue : Function1<JsonBuilderContext, Unit> {
            override fun invoke(  jsonValueNode: JsonBuilderContext) {
                // A null option writes nothing into the value node.
                if (payload.reasonId != null) {
                    jsonify_KOption_StringNullable(payload.reasonId, jsonValueNode, payload.proxy.__service.registry)
                }
            }
        }
        valueBuilder.value(ReasonIdValue());
    }
}
