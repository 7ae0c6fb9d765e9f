/*
 * Packages jsonify_ApplicationAuthorizationRequestedEvent as a stateless function object that
 * writes an ApplicationAuthorizationRequestedEvent into a JsonBuilderContext.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.ApplicationAuthorizationRequestedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * invoke simply forwards its three arguments in the same order and returns Unit. Whatever ends up
 * in builder comes only from the jsonify call.
 */
internal object ApplicationAuthorizationRequestedEventSerializer: (ApplicationAuthorizationRequestedEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(
        value: ApplicationAuthorizationRequestedEvent,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        jsonify_ApplicationAuthorizationRequestedEvent(value, builder, registry)
    }
}
