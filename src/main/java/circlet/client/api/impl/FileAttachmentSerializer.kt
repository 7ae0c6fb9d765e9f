/*
 * Makes jsonify_FileAttachment available as a singleton Function3 value for writing a
 * FileAttachment into a JSON builder.
 */
package circlet.client.api.impl

import circlet.client.api.FileAttachment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object FileAttachmentSerializer : Function3<FileAttachment, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override fun invoke(value: FileAttachment, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // The attachment's JSON is appended to builder as a side effect, and registry goes along
        // unchanged.
        jsonify_FileAttachment(value, builder, registry)
    }
}
