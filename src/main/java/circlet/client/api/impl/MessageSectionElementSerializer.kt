/*
 * Exposes jsonify_MessageSectionElement as a singleton three-argument function value that returns
 * Unit, so it can be passed wherever such a function is expected.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageSectionElement
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import kotlin.Function3
import kotlin.Unit

internal object MessageSectionElementSerializer : Function3<MessageSectionElement, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all three arguments unchanged to jsonify_MessageSectionElement.
     */
    override operator fun invoke(it: MessageSectionElement, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MessageSectionElement(it, ctx, registry)
}
