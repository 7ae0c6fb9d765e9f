/*
 * Parses a FileAttachment from a JsonElement by delegating, with the call context, to
 * parse_FileAttachment.
 */
package circlet.client.api.impl

import circlet.client.api.FileAttachment
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object FileAttachmentParser {
    operator fun invoke(json: JsonElement, context: CallContext): FileAttachment = parse_FileAttachment(json, context)
}
