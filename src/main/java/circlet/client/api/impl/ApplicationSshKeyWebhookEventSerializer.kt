/*
 * Offers jsonify_ApplicationSshKeyWebhookEvent as a stateless function object that serializes an
 * ApplicationSshKeyWebhookEvent into a JsonBuilderContext.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.ApplicationSshKeyWebhookEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Callers invoke this singleton like a lambda. It forwards value, builder and registry unchanged
 * and returns nothing of its own.
 */
internal object ApplicationSshKeyWebhookEventSerializer: (ApplicationSshKeyWebhookEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(
        value: ApplicationSshKeyWebhookEvent,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        jsonify_ApplicationSshKeyWebhookEvent(value, builder, registry)
    }
}
