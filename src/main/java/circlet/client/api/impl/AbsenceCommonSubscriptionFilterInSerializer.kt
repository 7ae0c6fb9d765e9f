/*
 * Wraps jsonify_AbsenceCommonSubscriptionFilterIn as one stateless function value that writes an
 * AbsenceCommonSubscriptionFilterIn into a JSON builder.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.AbsenceCommonSubscriptionFilterIn
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Because the object implements the three-argument function type, callers can store it and call it
 * like a lambda. Each call passes value, builder and registry on unchanged.
 */
internal object AbsenceCommonSubscriptionFilterInSerializer: (AbsenceCommonSubscriptionFilterIn, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(
        value: AbsenceCommonSubscriptionFilterIn,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        jsonify_AbsenceCommonSubscriptionFilterIn(value, builder, registry)
    }
}
