/*
 * Turns jsonify_PersonalSubscriptionSubjectSettings into a stateless singleton implementing the
 * three-argument serializer function type, so it can be passed where such a writer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.PersonalSubscriptionSubjectSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER")
internal object PersonalSubscriptionSubjectSettingsSerializer : (PersonalSubscriptionSubjectSettings, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Pure forwarding: the value, builder and registry reach the wrapped function unchanged, and
     * this object keeps no state between calls, so sharing it is harmless.
     */
    override fun invoke(value: PersonalSubscriptionSubjectSettings, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_PersonalSubscriptionSubjectSettings(value, builder, registry)
}
