/*
 * Turns jsonify_ProfileOrganizationEvent into a stateless singleton implementing the
 * three-argument serializer function type, so it can be passed as a value.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.ProfileOrganizationEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER")
internal object ProfileOrganizationEventSerializer : (ProfileOrganizationEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Pure forwarding: the value, builder and registry reach the wrapped function unchanged, and
     * this object keeps no state between calls.
     */
    override fun invoke(value: ProfileOrganizationEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileOrganizationEvent(value, builder, registry)
}
