/*
 * Wraps jsonify_ChannelMessageMenuActionContext so that a ChannelMessageMenuActionContext is
 * serialized by invoking this object with a builder and registry.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ChannelMessageMenuActionContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Internal, so it is visible only within its module.
 */
internal object ChannelMessageMenuActionContextSerializer {
    operator fun invoke(value: ChannelMessageMenuActionContext, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ChannelMessageMenuActionContext(value, builder, registry)
}
