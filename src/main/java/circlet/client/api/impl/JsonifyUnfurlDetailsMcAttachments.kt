/*
 * Turns the inlineUnfurls list into a JSON array with one entry per AttachmentInfo, each written
 * by jsonify_AttachmentInfo with the registry. The instance is called as a function, with the
 * target array builder as its argument.
 */
package circlet.client.api.impl

import circlet.client.api.AttachmentInfo
import circlet.client.api.UnfurlDetailsMC
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class JsonifyUnfurlDetailsMcAttachments(
    private val inlineUnfurls: List<AttachmentInfo>,
    private val context: JsonBuilderContext,
    private val details: UnfurlDetailsMC,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext,Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Entries keep list order, and an empty list gives an empty array.
        inlineUnfurls.forEach { attachment ->
            array.pushValue { value { jsonify_AttachmentInfo(attachment, this, registry) } }
        }
    }
}
