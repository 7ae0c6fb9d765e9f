/*
 * Exposes jsonify_WebhookRecord as a singleton function value, so WebhookRecord serialization can
 * be stored or passed wherever a three-argument writer is accepted.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_EXPRESSION"
)
internal object WebhookRecordJsonifier : (WebhookRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    public override fun invoke(value: WebhookRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {

        // Forwards value, builder and registry unchanged.
        jsonify_WebhookRecord(value, builder, registry)
    }

}
