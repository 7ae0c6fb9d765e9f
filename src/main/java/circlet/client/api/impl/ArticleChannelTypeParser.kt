/*
 * Exposes parse_ArticleChannelType as a singleton function value, usable wherever a (JsonElement,
 * CallContext) parser is expected.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleChannelType
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ArticleChannelTypeParser : (JsonElement, CallContext) -> ArticleChannelType {
    override fun invoke(json: JsonElement, context: CallContext): ArticleChannelType = parse_ArticleChannelType(json, context)
}
