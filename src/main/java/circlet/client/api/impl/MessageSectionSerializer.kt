/*
 * Exposes jsonify_MessageSection as a singleton three-argument function value that returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageSection
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import kotlin.Function3
import kotlin.Unit

internal object MessageSectionSerializer : Function3<MessageSection, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Hands the section, builder context and registry to jsonify_MessageSection unchanged and in
     * the same order.
     */
    override operator fun invoke(it: MessageSection, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MessageSection(it, ctx, registry)
}
