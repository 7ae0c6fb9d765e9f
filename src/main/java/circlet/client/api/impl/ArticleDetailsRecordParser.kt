/*
 * Wraps the top-level parse_ArticleDetailsRecord function in a stateless singleton of function
 * type, so the parser can be passed around as a value.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleDetailsRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

@Suppress("UNUSED_LAMBDA_EXPRESSION", "UNUSED_VARIABLE", "FoldInitializerAndIfToElvis", "UNUSED_PARAMETER",
"MemberVisibilityCanBePrivate", "USELESS_CAST")
internal object ArticleDetailsRecordParser : (JsonElement, CallContext) -> ArticleDetailsRecord {
    /**
     * Pure delegation: both arguments pass through unchanged, so parse errors come from the
     * wrapped function.
     */
    override fun invoke(json: JsonElement, context: CallContext): ArticleDetailsRecord = parse_ArticleDetailsRecord(json, context)
}
