/*
 * Exposes jsonify_AttachmentInfo as a singleton function object that writes into a builder.
 */
package circlet.client.api.impl

import circlet.client.api.AttachmentInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * As a Function3 returning Unit, it fits any slot that expects a serializer of this shape.
 */
object AttachmentInfoSerializer : Function3< AttachmentInfo, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes value, builder and registry through as given.
     */
    override public inline fun invoke(value: AttachmentInfo, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_AttachmentInfo(
        value,
        builder,
        registry
    )
}
