/*
 * Writes a subscription's location as one JSON value, taking locationId and proxy from the
 * payload. jsonify_KOption_StringNullable runs only when locationId is non-null.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class AlterSubscriptionLocationValue(
    private val payload: AlterSubscriptionPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value { val builderContext = this;
            if (payload.locationId != null) {   // payload.locationId: KOption<String?>?

                jsonify_KOption_StringNullable(payload.locationId, builderContext, payload.proxy.__service.registry)
            }
        }
    }
}
