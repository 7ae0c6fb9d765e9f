/*
 * Provides jsonify_GlobalScope as a function object that writes a GlobalScope value into a
 * JsonBuilderContext.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.GlobalScope
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This singleton can be called like a lambda. It adds no logic beyond forwarding its three
 * arguments.
 */
internal object GlobalScopeSerializer: (GlobalScope, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(
        value: GlobalScope,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        jsonify_GlobalScope(value, builder, registry)
    }
}
