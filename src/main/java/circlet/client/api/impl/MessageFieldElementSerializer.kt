/*
 * Exposes jsonify_MessageFieldElement as a singleton three-argument function value that returns
 * Unit, so it can be passed wherever such a function is expected.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageFieldElement
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import kotlin.Function3
import kotlin.Unit

internal object MessageFieldElementSerializer : Function3<MessageFieldElement, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all three arguments unchanged to jsonify_MessageFieldElement.
     */
    override operator fun invoke(it: MessageFieldElement, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MessageFieldElement(it, ctx, registry)
}
