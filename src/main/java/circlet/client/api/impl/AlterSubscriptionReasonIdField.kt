package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class AlterSubscriptionReasonIdField(val payload: AlterSubscriptionPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        class ReasonIdValue : Function1<JsonBuilderContext, Unit> {
            override fun invoke(  jsonValueNode: JsonBuilderContext) {
                val value = payload.reasonId;
                // A null reasonId writes nothing into the value node, while a present KOption is
                // serialized through the registry, possibly as an explicit null.
                if (value != null) {
                    jsonify_KOption_StringNullable(value, jsonValueNode, payload.proxy.__service.registry)
                }
            }
        }
        valueBuilder.value(ReasonIdValue());
    }
}
