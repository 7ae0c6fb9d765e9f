/*
 * Turns jsonify_AbsenceWebhookEvent into a reusable function value for serializing an
 * AbsenceWebhookEvent with a given registry.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.AbsenceWebhookEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * The function-type supertype lets this singleton go wherever such a serializer is expected.
 * invoke adds no logic of its own.
 */
internal object AbsenceWebhookEventSerializer: (AbsenceWebhookEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(
        value: AbsenceWebhookEvent,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        jsonify_AbsenceWebhookEvent(value, builder, registry)
    }
}
