/*
 * Exposes parse_ArticleContentRecord as a singleton Function2 object that turns a JSON element
 * into an ArticleContentRecord.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleContentRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseArticleContentRecord : Function2<JsonElement, CallContext, ArticleContentRecord> {
    /**
     * The call context is forwarded unchanged; the result is whatever the delegate returns.
     */
    override fun invoke(json: JsonElement, context: CallContext): ArticleContentRecord = parse_ArticleContentRecord(json, context)
}
