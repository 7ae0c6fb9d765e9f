/*
 * Wraps jsonify_ApplicationWebhookEvent so that an ApplicationWebhookEvent serializer can be
 * passed around as a plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.ApplicationWebhookEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * The object holds no state, so every call behaves exactly like calling the jsonify function
 * directly with the same three arguments.
 */
internal object ApplicationWebhookEventSerializer: (ApplicationWebhookEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(
        value: ApplicationWebhookEvent,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        jsonify_ApplicationWebhookEvent(value, builder, registry)
    }
}
