/*
 * Provides jsonify_ApplicationAuthorizedWebhookEvent as a single function value for writing an
 * ApplicationAuthorizedWebhookEvent into a JSON builder.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.ApplicationAuthorizedWebhookEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * As a Kotlin object implementing the function type, this serializer has one shared instance with
 * no fields. The registry argument is handed through untouched.
 */
internal object ApplicationAuthorizedWebhookEventSerializer: (ApplicationAuthorizedWebhookEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(
        value: ApplicationAuthorizedWebhookEvent,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        jsonify_ApplicationAuthorizedWebhookEvent(value, builder, registry)
    }
}
