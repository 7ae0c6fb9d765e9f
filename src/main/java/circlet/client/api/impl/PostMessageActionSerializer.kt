/*
 * Exposes jsonify_PostMessageAction as a singleton three-argument function value that returns
 * Unit, so it can be passed wherever such a function is expected.
 */
package circlet.client.api.impl

import circlet.client.api.mc.PostMessageAction
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import kotlin.Function3
import kotlin.Unit

internal object PostMessageActionSerializer : Function3<PostMessageAction, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all three arguments unchanged to jsonify_PostMessageAction.
     */
    override operator fun invoke(it: PostMessageAction, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_PostMessageAction(it, ctx, registry)
}
