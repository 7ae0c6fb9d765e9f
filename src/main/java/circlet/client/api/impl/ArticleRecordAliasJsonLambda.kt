/*
 * Writes one article alias as a single JSON array value. The ArticleRecordJsonLambda that creates
 * it supplies the serialization registry through outer.
 */
package circlet.client.api.impl

import circlet.client.api.BG_ArticleAlias
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ArticleRecordAliasJsonLambda(val alias: BG_ArticleAlias, val outer: ArticleRecordJsonLambda, val context: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(context: JsonValueBuilderContext) {

        context.value {
            jsonify_BG_ArticleAlias(alias, this, outer.registry)
        }
    }

}
