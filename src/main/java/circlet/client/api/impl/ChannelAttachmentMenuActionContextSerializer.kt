/*
 * Thin serializer object for ChannelAttachmentMenuActionContext whose invoke operator delegates to
 * jsonify_ChannelAttachmentMenuActionContext with the same builder and registry, returning
 * whatever that call returns.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ChannelAttachmentMenuActionContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChannelAttachmentMenuActionContextSerializer {
    operator fun invoke(value: ChannelAttachmentMenuActionContext, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ChannelAttachmentMenuActionContext(value, builder, registry)
}
